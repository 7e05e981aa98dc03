/*
 * Wraps a layout whose only view is a ComposeView: both inflate forms create the view, optionally
 * add it to a parent, and pass it to bind, which casts and stores it.
 */
package com.sy.lib_image_processing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.sy.lib_image_processing.R;

/**
 * Binds the views of layout activity_watermarkremove. The root view is itself the ComposeView, so
 * getRoot() and compose return the same object.
 */
public final class ActivityWatermarkremoveBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView compose;

  private ActivityWatermarkremoveBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView compose) {
    this.rootView = rootView;
    this.compose = compose;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatermarkremoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatermarkremoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters; the view
    // is added by hand afterwards.
    View root = inflater.inflate(R.layout.activity_watermarkremove, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatermarkremoveBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a ComposeView.
    ComposeView compose = (ComposeView) rootView;
    return new ActivityWatermarkremoveBinding(compose, compose);
  }
}
