/*
 * Binds the views of the new_activity_zimu layout to typed fields so callers can reach them
 * without doing their own lookups. Either inflate overload builds the layout and passes its root
 * to bind. Bind looks up each required child by ID and only then creates the object through the
 * private constructor. The root must be a ConstraintLayout, and it is stored both as the root and
 * as cltag, so those two fields refer to the same view. If any child is missing, bind throws
 * instead of returning a partly filled binding.
 */
package com.zenvalix.module_hanyupinyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalix.module_hanyupinyin.R;

public final class NewActivityZimuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltag;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView zimuBack;

  @NonNull
  public final ImageView zimuBofang;

  @NonNull
  public final ImageView zimuFanhui;

  @NonNull
  public final ImageView zimuHou;

  @NonNull
  public final ImageView zimuQian;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * for null.
   */
  private NewActivityZimuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltag, @NonNull ImageView ivCard, @NonNull TextView tvTitle,
      @NonNull ImageView zimuBack, @NonNull ImageView zimuBofang, @NonNull ImageView zimuFanhui,
      @NonNull ImageView zimuHou, @NonNull ImageView zimuQian) {
    this.rootView = rootView;
    this.cltag = cltag;
    this.ivCard = ivCard;
    this.tvTitle = tvTitle;
    this.zimuBack = zimuBack;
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
  public static NewActivityZimuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityZimuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses the parent only for layout params and
    // addView does the attaching. When attachToParent is true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.new_activity_zimu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityZimuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID it searched
    // for, so the code after the block can name it. For example, a layout without zimu_back leaves
    // id at R.id.zimu_back.
    missingId: {
      ConstraintLayout cltag = (ConstraintLayout) rootView;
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
      id = R.id.zimu_back;
      ImageView zimuBack = ViewBindings.findChildViewById(rootView, id);
      if (zimuBack == null) {
        break missingId;
      }
      id = R.id.zimu_bofang;
      ImageView zimuBofang = ViewBindings.findChildViewById(rootView, id);
      if (zimuBofang == null) {
        break missingId;
      }
      id = R.id.zimu_fanhui;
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

      return new NewActivityZimuBinding((ConstraintLayout) rootView, cltag, ivCard, tvTitle,
          zimuBack, zimuBofang, zimuFanhui, zimuHou, zimuQian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
