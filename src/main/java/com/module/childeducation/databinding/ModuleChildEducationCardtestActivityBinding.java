/*
 * Collects twenty required children of the module_child_education_cardtest_activity layout, whose
 * root is a ConstraintLayout, into final public fields. These are a RecyclerView, four numbered
 * FrameLayouts, four numbered images, four numbered panduan images, back, left, right, music and
 * play images, and two name texts. Every entry point leads to bind, which locates the children one
 * by one and either returns a complete holder or throws on the first absent one, so no partly
 * filled holder is ever created.
 */
package com.module.childeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.childeducation.R;

public final class ModuleChildEducationCardtestActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held; this class attaches no adapter or layout manager to the list.
   */
  @NonNull
  public final RecyclerView cardList;

  /**
   * frameCard1 to frameCard4 are typed as FrameLayout, so the layout must use that class or a
   * subclass for these ids, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout frameCard1;

  @NonNull
  public final FrameLayout frameCard2;

  @NonNull
  public final FrameLayout frameCard3;

  @NonNull
  public final FrameLayout frameCard4;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCard1;

  @NonNull
  public final ImageView imageCard2;

  @NonNull
  public final ImageView imageCard3;

  @NonNull
  public final ImageView imageCard4;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageMusic;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imageRight;

  /**
   * panduanCard1 to panduanCard4 share their numbering with imageCard1 to imageCard4 and
   * frameCard1 to frameCard4, but the class does not link them, so callers have to pair them by
   * number.
   */
  @NonNull
  public final ImageView panduanCard1;

  @NonNull
  public final ImageView panduanCard2;

  @NonNull
  public final ImageView panduanCard3;

  @NonNull
  public final ImageView panduanCard4;

  @NonNull
  public final TextView tvNameBottom;

  @NonNull
  public final TextView tvNameTop;

  /**
   * Takes the root plus twenty views, which bind passes by position; thirteen of them are
   * ImageViews, so a swapped pair would still compile and point a field at the wrong widget.
   */
  private ModuleChildEducationCardtestActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardList, @NonNull FrameLayout frameCard1,
      @NonNull FrameLayout frameCard2, @NonNull FrameLayout frameCard3,
      @NonNull FrameLayout frameCard4, @NonNull ImageView imageBack, @NonNull ImageView imageCard1,
      @NonNull ImageView imageCard2, @NonNull ImageView imageCard3, @NonNull ImageView imageCard4,
      @NonNull ImageView imageLeft, @NonNull ImageView imageMusic, @NonNull ImageView imagePlay,
      @NonNull ImageView imageRight, @NonNull ImageView panduanCard1,
      @NonNull ImageView panduanCard2, @NonNull ImageView panduanCard3,
      @NonNull ImageView panduanCard4, @NonNull TextView tvNameBottom,
      @NonNull TextView tvNameTop) {
    this.rootView = rootView;
    this.cardList = cardList;
    this.frameCard1 = frameCard1;
    this.frameCard2 = frameCard2;
    this.frameCard3 = frameCard3;
    this.frameCard4 = frameCard4;
    this.imageBack = imageBack;
    this.imageCard1 = imageCard1;
    this.imageCard2 = imageCard2;
    this.imageCard3 = imageCard3;
    this.imageCard4 = imageCard4;
    this.imageLeft = imageLeft;
    this.imageMusic = imageMusic;
    this.imagePlay = imagePlay;
    this.imageRight = imageRight;
    this.panduanCard1 = panduanCard1;
    this.panduanCard2 = panduanCard2;
    this.panduanCard3 = panduanCard3;
    this.panduanCard4 = panduanCard4;
    this.tvNameBottom = tvNameBottom;
    this.tvNameTop = tvNameTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleChildEducationCardtestActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleChildEducationCardtestActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and the explicit addView below does the
    // attaching; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.module_child_education_cardtest_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleChildEducationCardtestActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups follow field order: cardList, the four frames, imageBack, the four card images, the
    // left, music, play and right images, the four panduan images, then the two texts. For
    // example, if panduan_card2 is absent, the first fifteen lookups succeed, the break leaves id
    // at R.id.panduan_card2, and the remaining four are skipped.
    missingId: {
      id = R.id.cardList;
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.frame_card1;
      FrameLayout frameCard1 = ViewBindings.findChildViewById(rootView, id);
      if (frameCard1 == null) {
        break missingId;
      }

      id = R.id.frame_card2;
      FrameLayout frameCard2 = ViewBindings.findChildViewById(rootView, id);
      if (frameCard2 == null) {
        break missingId;
      }

      id = R.id.frame_card3;
      FrameLayout frameCard3 = ViewBindings.findChildViewById(rootView, id);
      if (frameCard3 == null) {
        break missingId;
      }

      id = R.id.frame_card4;
      FrameLayout frameCard4 = ViewBindings.findChildViewById(rootView, id);
      if (frameCard4 == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_card1;
      ImageView imageCard1 = ViewBindings.findChildViewById(rootView, id);
      if (imageCard1 == null) {
        break missingId;
      }

      id = R.id.image_card2;
      ImageView imageCard2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCard2 == null) {
        break missingId;
      }

      id = R.id.image_card3;
      ImageView imageCard3 = ViewBindings.findChildViewById(rootView, id);
      if (imageCard3 == null) {
        break missingId;
      }

      id = R.id.image_card4;
      ImageView imageCard4 = ViewBindings.findChildViewById(rootView, id);
      if (imageCard4 == null) {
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

      id = R.id.panduan_card1;
      ImageView panduanCard1 = ViewBindings.findChildViewById(rootView, id);
      if (panduanCard1 == null) {
        break missingId;
      }

      id = R.id.panduan_card2;
      ImageView panduanCard2 = ViewBindings.findChildViewById(rootView, id);
      if (panduanCard2 == null) {
        break missingId;
      }

      id = R.id.panduan_card3;
      ImageView panduanCard3 = ViewBindings.findChildViewById(rootView, id);
      if (panduanCard3 == null) {
        break missingId;
      }

      id = R.id.panduan_card4;
      ImageView panduanCard4 = ViewBindings.findChildViewById(rootView, id);
      if (panduanCard4 == null) {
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

      // Reached only after all twenty lookups succeed; the root must be a ConstraintLayout,
      // otherwise this cast throws ClassCastException.
      return new ModuleChildEducationCardtestActivityBinding((ConstraintLayout) rootView, cardList,
          frameCard1, frameCard2, frameCard3, frameCard4, imageBack, imageCard1, imageCard2,
          imageCard3, imageCard4, imageLeft, imageMusic, imagePlay, imageRight, panduanCard1,
          panduanCard2, panduanCard3, panduanCard4, tvNameBottom, tvNameTop);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
