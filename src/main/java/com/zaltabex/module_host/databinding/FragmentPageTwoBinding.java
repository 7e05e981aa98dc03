/*
 * Binds layout fragment_page_two, a FrameLayout root with one required TextView, tv_page2. Every
 * path, whether inflating or binding an existing view, passes through bind, which either returns a
 * complete binding or throws.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_host.R;

/**
 * Binds the views of layout fragment_page_two.
 */
public final class FragmentPageTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPage2;

  private FragmentPageTwoBinding(@NonNull FrameLayout rootView, @NonNull TextView tvPage2) {
    this.rootView = rootView;
    this.tvPage2 = tvPage2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when attachToParent is true;
    // with a null parent that flag must stay false.
    View root = inflater.inflate(R.layout.fragment_page_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The exception message comes from getResourceName of the id that failed, and with one
      // lookup that id is always tv_page2.
      id = R.id.tv_page2;
      TextView tvPage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPage2 == null) {
        break missingId;
      }

      // The cast fixes the root type as FrameLayout.
      return new FragmentPageTwoBinding((FrameLayout) rootView, tvPage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
