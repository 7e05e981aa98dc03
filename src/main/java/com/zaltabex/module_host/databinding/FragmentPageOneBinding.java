/*
 * Binds layout fragment_page_one, whose FrameLayout root holds one required TextView, tv_page1.
 * inflate creates the view tree and bind resolves the single child, so a binding exists only when
 * tv_page1 is found under the root.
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
 * Binds the views of layout fragment_page_one.
 */
public final class FragmentPageOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPage1;

  private FragmentPageOneBinding(@NonNull FrameLayout rootView, @NonNull TextView tvPage1) {
    this.rootView = rootView;
    this.tvPage1 = tvPage1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_page_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageOneBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only leave id at R.id.tv_page1, which the exception then
    // names.
    missingId: {
      id = R.id.tv_page1;
      TextView tvPage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPage1 == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, matching the type getRoot returns.
      return new FragmentPageOneBinding((FrameLayout) rootView, tvPage1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
