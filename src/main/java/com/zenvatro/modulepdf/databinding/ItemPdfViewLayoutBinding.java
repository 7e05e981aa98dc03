/*
 * Binds the item_pdf_view_layout layout, a FrameLayout root holding a PdfItemView. inflate builds
 * the tree and bind finds the PdfItemView by ID. itemContainer is the root itself, so only one
 * lookup can fail.
 */
package com.zenvatro.modulepdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvatro.lib_pdf_editor.widget.PdfItemView;
import com.zenvatro.modulepdf.R;

public final class ItemPdfViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final PdfItemView ivPdfItemView;

  private ItemPdfViewLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemContainer, @NonNull PdfItemView ivPdfItemView) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivPdfItemView = ivPdfItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A root inflated without a parent has no parent LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pdf_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no ID check for itemContainer: the root is cast directly, and getRoot() returns
      // the same FrameLayout.
      FrameLayout itemContainer = (FrameLayout) rootView;
      id = R.id.ivPdfItemView;
      // findChildViewById takes its return type from this assignment, so a view with this ID but
      // of another type throws ClassCastException.
      PdfItemView ivPdfItemView = ViewBindings.findChildViewById(rootView, id);
      if (ivPdfItemView == null) {
        break missingId;
      }

      return new ItemPdfViewLayoutBinding((FrameLayout) rootView, itemContainer, ivPdfItemView);
    }
    // Reached only when ivPdfItemView is not found, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
