/*
 * Binds the views of the new_fragment_pin layout to typed fields in the same way as the activity
 * binding, but it has adFrameLayout and ivBack where that binding has zimuBack. The inflate
 * overloads create the layout and hand its root to bind. Bind searches for each required child by
 * ID and only then builds the object through the private constructor. The root is cast to
 * ConstraintLayout and kept both as the root and as cltag. If any child is missing, bind throws
 * instead of returning a partial binding.
 */
package com.zenvalix.module_hanyupinyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalix.module_hanyupinyin.R;

public final class NewFragmentPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final ConstraintLayout cltag;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView zimuBofang;

  @NonNull
  public final ImageView zimuFanhui;

  @NonNull
  public final ImageView zimuHou;

  @NonNull
  public final ImageView zimuQian;

  /**
   * Reached only from bind after every view has been found, so no argument is null here.
   */
  private NewFragmentPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull ConstraintLayout cltag, @NonNull ImageView ivBack,
      @NonNull ImageView ivCard, @NonNull TextView tvTitle, @NonNull ImageView zimuBofang,
      @NonNull ImageView zimuFanhui, @NonNull ImageView zimuHou, @NonNull ImageView zimuQian) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.cltag = cltag;
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.tvTitle = tvTitle;
    this.zimuBofang = zimuBofang;
    this.zimuFanhui = zimuFanhui;
    this.zimuHou = zimuHou;
    this.zimuQian = zimuQian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand keeps one path for both
    // cases. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.new_fragment_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id left at that child's ID. The lookups run in a fixed order
    // starting with adFrameLayout, so when several children are missing, only the first one in
    // that order is reported.
    missingId: {
      id = R.id.adFrameLayout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      // The root is cast only after the first lookup. A root that is not a ConstraintLayout and
      // also lacks adFrameLayout therefore reports the missing ID instead of throwing a
      // ClassCastException.
      ConstraintLayout cltag = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zimu_bofang;
      ImageView zimuBofang = ViewBindings.findChildViewById(rootView, id);
      if (zimuBofang == null) {
        break missingId;
      }

      // This ID is zimuFanhui, not zimu_fanhui as in the activity binding, so the layout must
      // declare it under exactly this name.
      id = R.id.zimuFanhui;
      ImageView zimuFanhui = ViewBindings.findChildViewById(rootView, id);
      if (zimuFanhui == null) {
        break missingId;
      }

      id = R.id.zimu_hou;
      ImageView zimuHou = ViewBindings.findChildViewById(rootView, id);
      if (zimuHou == null) {
        break missingId;
      }

      id = R.id.zimu_qian;
      ImageView zimuQian = ViewBindings.findChildViewById(rootView, id);
      if (zimuQian == null) {
        break missingId;
      }

      return new NewFragmentPinBinding((ConstraintLayout) rootView, adFrameLayout, cltag, ivBack,
          ivCard, tvTitle, zimuBofang, zimuFanhui, zimuHou, zimuQian);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
