/*
 * Binds the activity_pdf_list layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds the back icon, the save container and the RecyclerView by ID.
 * Instances come only from bind, so each field is non-null once a binding exists.
 */
package com.zenvatro.modulepdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvatro.modulepdf.R;

public final class ActivityPdfListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RecyclerView rvPdfView;

  private ActivityPdfListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RelativeLayout rlSave, @NonNull RecyclerView rvPdfView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlSave = rlSave;
    this.rvPdfView = rvPdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false lets the root's layout attributes become
    // LayoutParams of parent. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_pdf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID, so the code below reports
    // the first absent view in lookup order: ivBack, then rlSave, then rvPdfView.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.rlSave;
      RelativeLayout rlSave = ViewBindings.findChildViewById(rootView, id);
      if (rlSave == null) {
        break missingId;
      }
      id = R.id.rvPdfView;
      RecyclerView rvPdfView = ViewBindings.findChildViewById(rootView, id);
      if (rvPdfView == null) {
        break missingId;
      }

      return new ActivityPdfListBinding((LinearLayout) rootView, ivBack, rlSave, rvPdfView);
    }
    // getResourceName gives the name in package:type/entry form, which ends in id/rlSave when the
    // save container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
