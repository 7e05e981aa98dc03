/*
 * Binds the module_child_education_car_activity layout, whose root is a ConstraintLayout, to nine
 * required children: a RecyclerView named cardList, six ImageViews and two TextViews. The inflate
 * overloads produce the root view and pass it to bind. bind resolves the children one at a time
 * and constructs the holder only after all of them are found; otherwise it throws naming the first
 * missing id. All fields are final, so a holder never changes once built.
 */
package com.module.childeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.childeducation.R;

public final class ModuleChildEducationCarActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only a reference to the list widget is kept; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCardIcon;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageMusic;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView tvNameBottom;

  @NonNull
  public final TextView tvNameTop;

  /**
   * Parameter order mirrors the return in bind. Because six parameters share the ImageView type,
   * swapping two of them there would still compile and bind the wrong widgets.
   */
  private ModuleChildEducationCarActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardList, @NonNull ImageView imageBack,
      @NonNull ImageView imageCardIcon, @NonNull ImageView imageLeft,
      @NonNull ImageView imageMusic, @NonNull ImageView imagePlay, @NonNull ImageView imageRight,
      @NonNull TextView tvNameBottom, @NonNull TextView tvNameTop) {
    this.rootView = rootView;
    this.cardList = cardList;
    this.imageBack = imageBack;
    this.imageCardIcon = imageCardIcon;
    this.imageLeft = imageLeft;
    this.imageMusic = imageMusic;
    this.imagePlay = imagePlay;
    this.imageRight = imageRight;
    this.tvNameBottom = tvNameBottom;
    this.tvNameTop = tvNameTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleChildEducationCarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleChildEducationCarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching stays under this method's control; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.module_child_education_car_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleChildEducationCarActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Checks run in field order. For example, if image_music were absent, cardList, imageBack,
    // imageCardIcon and imageLeft would already be found, then the break leaves id at
    // R.id.image_music, and image_play, image_right and both name texts are never looked up.
    missingId: {
      id = R.id.cardList;
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_card_icon;
      ImageView imageCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCardIcon == null) {
        break missingId;
      }

      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_music;
      ImageView imageMusic = ViewBindings.findChildViewById(rootView, id);
      if (imageMusic == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.tv_name_bottom;
      TextView tvNameBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBottom == null) {
        break missingId;
      }

      id = R.id.tv_name_top;
      TextView tvNameTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTop == null) {
        break missingId;
      }

      // The cast to ConstraintLayout matches the return type of getRoot; a root of another type
      // throws ClassCastException here.
      return new ModuleChildEducationCarActivityBinding((ConstraintLayout) rootView, cardList,
          imageBack, imageCardIcon, imageLeft, imageMusic, imagePlay, imageRight, tvNameBottom,
          tvNameTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
