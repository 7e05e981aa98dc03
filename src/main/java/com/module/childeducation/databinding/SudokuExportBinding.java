/*
 * Binds the sudoku export form: two EditText fields for the directory and file name and a save
 * Button, all below a LinearLayout root. bind resolves them in that order and stops at the first
 * absent one. The NullPointerException message therefore names only the earliest missing id, even
 * if later ones are missing too.
 */
package com.module.childeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.childeducation.R;

public final class SudokuExportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText directory;

  @NonNull
  public final EditText filename;

  @NonNull
  public final Button saveButton;

  private SudokuExportBinding(@NonNull LinearLayout rootView, @NonNull EditText directory,
      @NonNull EditText filename, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.directory = directory;
    this.filename = filename;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SudokuExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SudokuExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params here. The root is attached by addView
    // afterwards and then bound, so the binding's getRoot() is the same view that was added to the
    // parent.
    View root = inflater.inflate(R.layout.sudoku_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SudokuExportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each id is assigned before its lookup, so when a break fires id holds the failing lookup.
    // For example, with directory present and filename absent, the message is built from
    // R.id.filename and save_button is never searched.
    missingId: {
      id = R.id.directory;
      EditText directory = ViewBindings.findChildViewById(rootView, id);
      if (directory == null) {
        break missingId;
      }

      id = R.id.filename;
      EditText filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new SudokuExportBinding((LinearLayout) rootView, directory, filename, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
