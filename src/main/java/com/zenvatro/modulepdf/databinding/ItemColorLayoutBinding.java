/*
 * Binds the item_color_layout layout: a FrameLayout root holding two ImageViews, cvColorView and
 * selectBg. bind finds both by ID after inflate builds the tree. Fields are set only through bind,
 * which throws rather than return a binding with a null view.
 */
package com.zenvatro.modulepdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvatro.modulepdf.R;

public final class ItemColorLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cvColorView;

  @NonNull
  public final ImageView selectBg;

  private ItemColorLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView cvColorView, @NonNull ImageView selectBg) {
    this.rootView = rootView;
    this.cvColorView = cvColorView;
    this.selectBg = selectBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the addView below is the only attach. parent, if
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If cvColorView is absent, id keeps this value when the block is left, so the exception
      // names cvColorView and not selectBg.
      id = R.id.cvColorView;
      ImageView cvColorView = ViewBindings.findChildViewById(rootView, id);
      if (cvColorView == null) {
        break missingId;
      }
      id = R.id.selectBg;
      ImageView selectBg = ViewBindings.findChildViewById(rootView, id);
      if (selectBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ItemColorLayoutBinding((FrameLayout) rootView, cvColorView, selectBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
