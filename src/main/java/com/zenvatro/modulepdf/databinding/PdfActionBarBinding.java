/*
 * Binds the pdf_action_bar layout that MyActionBar inflates: a LinearLayout root with the left
 * icon, the right text and the title. inflate builds the tree and bind resolves the three views by
 * ID, throwing if any is absent, so a returned binding holds no null view.
 */
package com.zenvatro.modulepdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvatro.modulepdf.R;

public final class PdfActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBarLeft;

  @NonNull
  public final TextView tvBarRight;

  @NonNull
  public final TextView tvBarTitle;

  private PdfActionBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBarLeft, @NonNull TextView tvBarRight, @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.ivBarLeft = ivBarLeft;
    this.tvBarRight = tvBarRight;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // MyActionBar passes itself as parent with attachToParent true. The root is created with
    // FrameLayout LayoutParams and then added to the bar by addView.
    View root = inflater.inflate(R.layout.pdf_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfActionBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run ivBarLeft, tvBarRight, tvBarTitle, and the first absent one leaves the block
      // with id set to it.
      id = R.id.ivBarLeft;
      ImageView ivBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBarLeft == null) {
        break missingId;
      }
      id = R.id.tvBarRight;
      TextView tvBarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBarRight == null) {
        break missingId;
      }
      id = R.id.tvBarTitle;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      // The top element of pdf_action_bar must be a LinearLayout for this cast to pass.
      return new PdfActionBarBinding((LinearLayout) rootView, ivBarLeft, tvBarRight, tvBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
