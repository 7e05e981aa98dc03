/*
 * Binds the layout_guize_3 layout to a holder with a LinearLayout root and one required ImageView,
 * imageSure. The inflate overloads create the root view, and bind resolves the child by id,
 * returning the holder or throwing with the resource name of the missing view.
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

public final class LayoutGuize3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSure;

  /**
   * Reached only from bind, once the single lookup has returned non-null, so neither field is ever
   * null.
   */
  private LayoutGuize3Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageSure) {
    this.rootView = rootView;
    this.imageSure = imageSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuize3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuize3Binding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than by the inflater, so a null parent combined
    // with true fails at addView and not during inflation.
    View root = inflater.inflate(R.layout.layout_guize_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuize3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.image_sure;
      ImageView imageSure = ViewBindings.findChildViewById(rootView, id);
      if (imageSure == null) {
        break missingId;
      }

      // A root view that is not a LinearLayout throws ClassCastException at this cast, even when
      // the image was found.
      return new LayoutGuize3Binding((LinearLayout) rootView, imageSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
