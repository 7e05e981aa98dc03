/*
 * Binds the item_pdf layout, whose RelativeLayout root carries the name, size and time text views.
 * inflate builds the tree and bind resolves the three texts by ID. relaPdf is not looked up: it is
 * the root itself, so relaPdf and getRoot() are the same object.
 */
package com.zenvatro.modulepdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvatro.modulepdf.R;

public final class ItemPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relaPdf;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  private ItemPdfBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout relaPdf, @NonNull TextView tvName, @NonNull TextView tvSize, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.relaPdf = relaPdf;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as relaPdf before any lookup, so no ID check applies to it. A root of
      // another type fails this cast with ClassCastException instead of the NullPointerException
      // below.
      RelativeLayout relaPdf = (RelativeLayout) rootView;
      id = R.id.tvName;
      // Failures break out in the order tvName, tvSize, tvTime, leaving id on the first one not
      // found.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemPdfBinding((RelativeLayout) rootView, relaPdf, tvName, tvSize, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the ID's resource name, for example one ending in
    // id/tvSize.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
