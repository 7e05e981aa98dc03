/*
 * Binds the child-education item card layout to typed view references. inflate builds the view
 * tree from the layout resource and passes it to bind, which finds the one image view below the
 * root and stores both in an immutable holder. Whether the caller inflates fresh or binds an
 * existing view, a missing image view raises NullPointerException naming the absent id. A root
 * that is not a ConstraintLayout fails on the cast when the holder is built.
 */
package com.module.childeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.childeducation.R;

public final class ModuleChildEducationItemCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageFenlei;

  private ModuleChildEducationItemCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageFenlei) {
    this.rootView = rootView;
    this.imageFenlei = imageFenlei;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleChildEducationItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleChildEducationItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent's type without adding the view. Attachment happens below instead, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.module_child_education_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleChildEducationItemCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image_fenlei;
      ImageView imageFenlei = ViewBindings.findChildViewById(rootView, id);
      if (imageFenlei == null) {
        break missingId;
      }

      return new ModuleChildEducationItemCardBinding((ConstraintLayout) rootView, imageFenlei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
