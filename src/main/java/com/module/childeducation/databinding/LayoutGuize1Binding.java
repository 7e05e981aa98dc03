/*
 * Wraps the inflated layout_guize_1 layout, a LinearLayout root with one required ImageView, so
 * callers reach the image through a field instead of repeated lookups. Both inflate overloads lead
 * into bind, which finds the image by id and either builds the holder or throws an exception
 * naming the missing id.
 */
package com.module.childeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.childeducation.R;

public final class LayoutGuize1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSure;

  /**
   * Only bind calls this, after the lookup has succeeded, so both fields stay non-null for the
   * life of the holder.
   */
  private LayoutGuize1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageSure) {
    this.rootView = rootView;
    this.imageSure = imageSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuize1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuize1Binding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view, and
    // attaching is done just below; if attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_guize_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuize1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.image_sure;
      ImageView imageSure = ViewBindings.findChildViewById(rootView, id);
      if (imageSure == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new LayoutGuize1Binding((LinearLayout) rootView, imageSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
