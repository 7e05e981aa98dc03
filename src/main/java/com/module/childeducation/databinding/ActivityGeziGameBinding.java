/*
 * Binds the activity_gezi_game layout to typed fields. These are a LinearLayout root, the
 * RecyclerView geziList, two LinearLayouts, layoutList and layoutStart, and four TextViews.
 * inflate creates the view tree and passes it to bind, which looks up each of the seven ids in
 * turn. If all are found it returns a binding with final, non-null fields. Otherwise it throws
 * with the name of the first missing id.
 */
package com.module.childeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.childeducation.R;

public final class ActivityGeziGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView geziList;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final LinearLayout layoutStart;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDaojishi;

  @NonNull
  public final TextView tvJishi;

  @NonNull
  public final TextView tvTime;

  /**
   * Private: the only caller is bind, which passes views it has already found.
   */
  private ActivityGeziGameBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView geziList,
      @NonNull LinearLayout layoutList, @NonNull LinearLayout layoutStart,
      @NonNull TextView tvChange, @NonNull TextView tvDaojishi, @NonNull TextView tvJishi,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.geziList = geziList;
    this.layoutList = layoutList;
    this.layoutStart = layoutStart;
    this.tvChange = tvChange;
    this.tvDaojishi = tvDaojishi;
    this.tvJishi = tvJishi;
    this.tvTime = tvTime;
  }

  /**
   * The root is the LinearLayout at the top of activity_gezi_game, not any parent passed to
   * inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeziGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeziGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens below through addView, which
    // keeps the returned root the layout's own view.
    View root = inflater.inflate(R.layout.activity_gezi_game, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works with any view whose subtree holds the seven ids, but the final cast needs the root
   * itself to be a LinearLayout.
   */
  @NonNull
  public static ActivityGeziGameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order, so if both geziList and tv_time are missing, the error names
      // geziList.
      id = R.id.geziList;
      RecyclerView geziList = ViewBindings.findChildViewById(rootView, id);
      if (geziList == null) {
        break missingId;
      }

      id = R.id.layout_list;
      LinearLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.layout_start;
      LinearLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_daojishi;
      TextView tvDaojishi = ViewBindings.findChildViewById(rootView, id);
      if (tvDaojishi == null) {
        break missingId;
      }

      id = R.id.tv_jishi;
      TextView tvJishi = ViewBindings.findChildViewById(rootView, id);
      if (tvJishi == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all seven views were found.
      return new ActivityGeziGameBinding((LinearLayout) rootView, geziList, layoutList,
          layoutStart, tvChange, tvDaojishi, tvJishi, tvTime);
    }
    // Builds a readable package:type/name string from the numeric id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps a missing view from surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
