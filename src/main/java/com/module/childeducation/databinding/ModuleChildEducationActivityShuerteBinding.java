/*
 * Holds typed references to the twelve required children of the
 * module_child_education_activity_shuerte layout under a LinearLayout root: imageBefore,
 * imageNext, nine numbered images and a title text. Callers inflate through either overload or
 * hand an existing root to bind, and every route ends in bind. bind resolves each child by id and
 * returns a fully populated holder, or throws before any holder exists. The fields are final and
 * public, so callers read them directly and nothing is looked up again after binding.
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

public final class ModuleChildEducationActivityShuerteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBefore;

  @NonNull
  public final ImageView imageNext;

  /**
   * sImage1 through sImage9 are nine separate fields rather than an array, so code that treats
   * them as a group has to name each one.
   */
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
   * Private so that only bind, once all twelve lookups have succeeded, can construct the holder;
   * the argument order must match the order used in the return at the end of bind.
   */
  private ModuleChildEducationActivityShuerteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBefore, @NonNull ImageView imageNext, @NonNull ImageView sImage1,
      @NonNull ImageView sImage2, @NonNull ImageView sImage3, @NonNull ImageView sImage4,
      @NonNull ImageView sImage5, @NonNull ImageView sImage6, @NonNull ImageView sImage7,
      @NonNull ImageView sImage8, @NonNull ImageView sImage9, @NonNull TextView tvTitle) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleChildEducationActivityShuerteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false so the parent only supplies layout
   * parameters, and it is added by hand when requested; with attachToParent true, parent must not
   * be null or addView throws.
   */
  @NonNull
  public static ModuleChildEducationActivityShuerteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_child_education_activity_shuerte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleChildEducationActivityShuerteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in field order, and id always holds the id of the lookup in progress, so the
    // first absent child decides the message. For example, if s_image_4 is missing, the break
    // leaves id at R.id.s_image_4, the message names that resource, and s_image_5 onward are never
    // searched.
    missingId: {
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

      // Reached only when all twelve lookups returned non-null; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ModuleChildEducationActivityShuerteBinding((LinearLayout) rootView, imageBefore,
          imageNext, sImage1, sImage2, sImage3, sImage4, sImage5, sImage6, sImage7, sImage8, sImage9,
          tvTitle);
    }
    // Only the first missing id is reported, so once it is added another missing child may show up
    // on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
