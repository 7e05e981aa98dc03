/*
 * Binds the activity_pdf_edit layout: the back button, the colour and page lists, and six tool
 * text views. inflate builds the tree unattached and hands it to bind. bind finds each view among
 * the root's descendants in a fixed order and stops at the first missing one with a
 * NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvatro.modulepdf.R;

public final class ActivityPdfEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvPdfPages;

  @NonNull
  public final TextView tvEraser;

  @NonNull
  public final TextView tvPen;

  @NonNull
  public final TextView tvRedo;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvUndo;

  /**
   * Private; only bind calls it, after all nine lookups succeed, so no field is ever null.
   */
  private ActivityPdfEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView rvColor, @NonNull RecyclerView rvPdfPages, @NonNull TextView tvEraser, @NonNull TextView tvPen, @NonNull TextView tvRedo, @NonNull TextView tvSave, @NonNull TextView tvText, @NonNull TextView tvUndo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvColor = rvColor;
    this.rvPdfPages = rvPdfPages;
    this.tvEraser = tvEraser;
    this.tvPen = tvPen;
    this.tvRedo = tvRedo;
    this.tvSave = tvSave;
    this.tvText = tvText;
    this.tvUndo = tvUndo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params; attaching happens through addView below,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfEditBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block replaces nine nested ifs: any failed lookup breaks out with id still set to
    // that view's id.
    missingId: {
      // Lookups run in field order, ivBack to tvUndo. If tvPen and tvSave are both missing, only
      // tvPen, the one checked first, is reported.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.rvColor;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }
      id = R.id.rvPdfPages;
      RecyclerView rvPdfPages = ViewBindings.findChildViewById(rootView, id);
      if (rvPdfPages == null) {
        break missingId;
      }
      id = R.id.tvEraser;
      TextView tvEraser = ViewBindings.findChildViewById(rootView, id);
      if (tvEraser == null) {
        break missingId;
      }
      id = R.id.tvPen;
      TextView tvPen = ViewBindings.findChildViewById(rootView, id);
      if (tvPen == null) {
        break missingId;
      }
      id = R.id.tvRedo;
      TextView tvRedo = ViewBindings.findChildViewById(rootView, id);
      if (tvRedo == null) {
        break missingId;
      }
      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }
      id = R.id.tvUndo;
      TextView tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root must be a LinearLayout or this
      // cast fails.
      return new ActivityPdfEditBinding((LinearLayout) rootView, ivBack, rvColor, rvPdfPages, tvEraser, tvPen, tvRedo, tvSave, tvText, tvUndo);
    }
    // getResourceName turns the id into "package:id/name"; a missing colour list gives a name
    // ending in "id/rvColor".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
