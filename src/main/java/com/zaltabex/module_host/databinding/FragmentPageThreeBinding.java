/*
 * Binds layout fragment_page_three, a LinearLayout root holding a Banner and an ImageView with id
 * btn_pz. Both inflate overloads end in bind. bind finds banner first and btn_pz second, and
 * builds the binding only when both exist.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zaltabex.module_host.R;

/**
 * Binds the views of layout fragment_page_three.
 */
public final class FragmentPageThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView btnPz;

  private FragmentPageThreeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner, @NonNull ImageView btnPz) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnPz = btnPz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it shapes the root's layout parameters even though attaching is done
    // separately below. Keeping attachToRoot false makes inflate return the layout's own root.
    View root = inflater.inflate(R.layout.fragment_page_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageThreeBinding bind(@NonNull View rootView) {
    int id;
    // If banner is present but btn_pz is not, the second break leaves id at R.id.btn_pz and the
    // message reports that name. A layout lacking both reports banner, because checking stops at
    // the first absence.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_pz;
      ImageView btnPz = ViewBindings.findChildViewById(rootView, id);
      if (btnPz == null) {
        break missingId;
      }

      return new FragmentPageThreeBinding((LinearLayout) rootView, banner, btnPz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
