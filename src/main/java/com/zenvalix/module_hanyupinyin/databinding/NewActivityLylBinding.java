/*
 * Gives typed access to the nine child views of layout new_activity_lyl under a LinearLayout root:
 * a back ImageView, a title TextView, the ImageViews iv1 to iv4 and three more ImageViews,
 * ivFanhui, ivQian and ivHou. inflate inflates the layout unattached, attaches it by hand if asked
 * and hands the root to bind. bind fetches each child by resource id and builds the binding only
 * when all nine exist.
 */
package com.zenvalix.module_hanyupinyin.databinding;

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

import com.zenvalix.module_hanyupinyin.R;

/**
 * Binds the views of layout new_activity_lyl.
 */
public final class NewActivityLylBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivFanhui;

  @NonNull
  public final ImageView ivQian;

  @NonNull
  public final ImageView ivHou;

  private NewActivityLylBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull TextView tvTitle,
      @NonNull ImageView iv1,
      @NonNull ImageView iv2,
      @NonNull ImageView iv3,
      @NonNull ImageView iv4,
      @NonNull ImageView ivFanhui,
      @NonNull ImageView ivQian,
      @NonNull ImageView ivHou) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivFanhui = ivFanhui;
    this.ivQian = ivQian;
    this.ivHou = ivHou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityLylBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityLylBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent while
    // keeping the return value the root itself.
    View root = inflater.inflate(R.layout.new_activity_lyl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityLylBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break carries the failing id out of the
    // block to the exception below.
    missingId: {
      // Resource ids here are snake_case (iv_back, iv_1 to iv_4, iv_fanhui, iv_qian, iv_hou),
      // while the field names drop the underscore; tvTitle is the only id whose name equals its
      // field.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }
      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }
      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }
      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }
      id = R.id.iv_fanhui;
      ImageView ivFanhui = ViewBindings.findChildViewById(rootView, id);
      if (ivFanhui == null) {
        break missingId;
      }
      id = R.id.iv_qian;
      ImageView ivQian = ViewBindings.findChildViewById(rootView, id);
      if (ivQian == null) {
        break missingId;
      }
      id = R.id.iv_hou;
      ImageView ivHou = ViewBindings.findChildViewById(rootView, id);
      if (ivHou == null) {
        break missingId;
      }

      // Argument order must match the constructor; with eight ImageViews of one type, a swap would
      // compile yet bind the wrong views.
      return new NewActivityLylBinding((LinearLayout) rootView, ivBack, tvTitle, iv1, iv2, iv3, iv4, ivFanhui, ivQian, ivHou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, a layout without iv_qian passes the first six lookups, fails the seventh and
    // throws with a message ending in id/iv_qian.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
