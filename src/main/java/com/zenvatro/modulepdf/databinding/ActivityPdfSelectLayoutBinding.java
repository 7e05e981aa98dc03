/*
 * Binds the activity_pdf_select_layout layout, whose LinearLayout root holds a MyActionBar and a
 * RecyclerView. inflate creates the tree and bind resolves both by ID. A binding exists only when
 * both were found, so its fields are never null.
 */
package com.zenvatro.modulepdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvatro.modulepdf.widget.MyActionBar;
import com.zenvatro.modulepdf.R;

public final class ActivityPdfSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerView rvPdfView;

  private ActivityPdfSelectLayoutBinding(@NonNull LinearLayout rootView, @NonNull MyActionBar myActionBar, @NonNull RecyclerView rvPdfView) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.rvPdfView = rvPdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to derive its LayoutParams. attachToParent alone
    // decides whether addView puts it into parent.
    View root = inflater.inflate(R.layout.activity_pdf_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.myActionBar;
      // This lookup yields the bar itself, which had already inflated its own pdf_action_bar
      // content when this layout was inflated.
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }
      id = R.id.rvPdfView;
      RecyclerView rvPdfView = ViewBindings.findChildViewById(rootView, id);
      if (rvPdfView == null) {
        break missingId;
      }

      return new ActivityPdfSelectLayoutBinding((LinearLayout) rootView, myActionBar, rvPdfView);
    }
    // Reached only by a break, with id holding the first ID not found. The thrown message ends
    // with its resource name, such as id/myActionBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
