/*
 * Gives typed access to the layout_guize_2 layout: a LinearLayout root and one required ImageView
 * reached as imageSure. Every inflate path ends in bind, which either returns a fully populated
 * holder or throws before any holder exists, naming the id it could not find.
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

public final class LayoutGuize2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSure;

  /**
   * Private so that a holder can only come out of bind, where imageSure has already been checked
   * for null.
   */
  private LayoutGuize2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageSure) {
    this.rootView = rootView;
    this.imageSure = imageSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuize2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuize2Binding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached, with the parent used only for layout parameters; the
    // optional addView below attaches it, and that call needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guize_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuize2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.image_sure;
      ImageView imageSure = ViewBindings.findChildViewById(rootView, id);
      if (imageSure == null) {
        break missingId;
      }

      // getRoot returns a LinearLayout, so the root passed to bind must be one; any other type
      // fails this cast with ClassCastException.
      return new LayoutGuize2Binding((LinearLayout) rootView, imageSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
