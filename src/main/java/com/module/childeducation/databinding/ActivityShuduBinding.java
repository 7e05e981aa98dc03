/*
 * Binds the activity_shudu layout, which has the same view ids as activity_gezi: a LinearLayout
 * root, imageBefore and imageNext, nine ImageViews sImage1 to sImage9, and tvTitle. inflate builds
 * the tree from activity_shudu and hands it to bind. bind looks up the twelve ids in a fixed order
 * and either returns a binding whose fields are all final and non-null or throws with the first
 * missing id.
 */
package com.module.childeducation.databinding;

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

import com.module.childeducation.R;

public final class ActivityShuduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBefore;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final ImageView sImage1;

  @NonNull
  public final ImageView sImage2;

  @NonNull
  public final ImageView sImage3;

  @NonNull
  public final ImageView sImage4;

  @NonNull
  public final ImageView sImage5;

  @NonNull
  public final ImageView sImage6;

  @NonNull
  public final ImageView sImage7;

  @NonNull
  public final ImageView sImage8;

  @NonNull
  public final ImageView sImage9;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every argument has been found in the tree.
   */
  private ActivityShuduBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBefore,
      @NonNull ImageView imageNext, @NonNull ImageView sImage1, @NonNull ImageView sImage2,
      @NonNull ImageView sImage3, @NonNull ImageView sImage4, @NonNull ImageView sImage5,
      @NonNull ImageView sImage6, @NonNull ImageView sImage7, @NonNull ImageView sImage8,
      @NonNull ImageView sImage9, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageBefore = imageBefore;
    this.imageNext = imageNext;
    this.sImage1 = sImage1;
    this.sImage2 = sImage2;
    this.sImage3 = sImage3;
    this.sImage4 = sImage4;
    this.sImage5 = sImage5;
    this.sImage6 = sImage6;
    this.sImage7 = sImage7;
    this.sImage8 = sImage8;
    this.sImage9 = sImage9;
    this.tvTitle = tvTitle;
  }

  /**
   * Gives back the top LinearLayout of activity_shudu, never the parent passed to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves attaching to the caller.
   */
  @NonNull
  public static ActivityShuduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShuduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches: a parent, if given, only provides layout params. The manual
    // addView below keeps bind working on the layout's own root instead of on the parent.
    View root = inflater.inflate(R.layout.activity_shudu, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id must resolve somewhere under rootView. The root itself must be a LinearLayout for the
   * cast at the end.
   */
  @NonNull
  public static ActivityShuduBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below with its id.
    int id;
    missingId: {
      // The order of lookups fixes which id the error names. With image_before and tv_title both
      // absent, it names image_before.
      id = R.id.image_before;
      ImageView imageBefore = ViewBindings.findChildViewById(rootView, id);
      if (imageBefore == null) {
        break missingId;
      }

      id = R.id.image_next;
      ImageView imageNext = ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.s_image_1;
      ImageView sImage1 = ViewBindings.findChildViewById(rootView, id);
      if (sImage1 == null) {
        break missingId;
      }

      id = R.id.s_image_2;
      ImageView sImage2 = ViewBindings.findChildViewById(rootView, id);
      if (sImage2 == null) {
        break missingId;
      }

      id = R.id.s_image_3;
      ImageView sImage3 = ViewBindings.findChildViewById(rootView, id);
      if (sImage3 == null) {
        break missingId;
      }

      id = R.id.s_image_4;
      ImageView sImage4 = ViewBindings.findChildViewById(rootView, id);
      if (sImage4 == null) {
        break missingId;
      }

      id = R.id.s_image_5;
      ImageView sImage5 = ViewBindings.findChildViewById(rootView, id);
      if (sImage5 == null) {
        break missingId;
      }

      id = R.id.s_image_6;
      ImageView sImage6 = ViewBindings.findChildViewById(rootView, id);
      if (sImage6 == null) {
        break missingId;
      }

      id = R.id.s_image_7;
      ImageView sImage7 = ViewBindings.findChildViewById(rootView, id);
      if (sImage7 == null) {
        break missingId;
      }

      id = R.id.s_image_8;
      ImageView sImage8 = ViewBindings.findChildViewById(rootView, id);
      if (sImage8 == null) {
        break missingId;
      }

      id = R.id.s_image_9;
      ImageView sImage9 = ViewBindings.findChildViewById(rootView, id);
      if (sImage9 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if every one of the twelve lookups returned a view.
      return new ActivityShuduBinding((LinearLayout) rootView, imageBefore, imageNext, sImage1,
          sImage2, sImage3, sImage4, sImage5, sImage6, sImage7, sImage8, sImage9, tvTitle);
    }
    // getResourceName gives the id as a package:type/name string, so the message names the view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised while binding, so a layout without one of these views fails before any field can be
    // read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
