/*
 * Binds the sudoku edit screen: an input-method control panel and a SudokuBoardView found below
 * the root, plus the root LinearLayout exposed a second time as rootLayout. bind checks
 * input_methods, then sudoku_board. Whichever is missing first is named in the thrown
 * NullPointerException.
 */
package com.module.childeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.childeducation.R;

import cz.velvetia.opensudoku.gui.SudokuBoardView;
import cz.velvetia.opensudoku.gui.inputmethod.IMControlPanel;

public final class SudokuEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMControlPanel inputMethods;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SudokuBoardView sudokuBoard;

  private SudokuEditBinding(@NonNull LinearLayout rootView,
      @NonNull IMControlPanel inputMethods, @NonNull LinearLayout rootLayout,
      @NonNull SudokuBoardView sudokuBoard) {
    this.rootView = rootView;
    this.inputMethods = inputMethods;
    this.rootLayout = rootLayout;
    this.sudokuBoard = sudokuBoard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SudokuEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SudokuEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here even when attachToParent is true; addView below does that, so
    // a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.sudoku_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SudokuEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.input_methods;
      IMControlPanel inputMethods = ViewBindings.findChildViewById(rootView, id);
      if (inputMethods == null) {
        break missingId;
      }

      // rootLayout is the root itself, not a looked-up child. It is cast only after the panel
      // lookup succeeds, so a missing panel is reported before a wrong root type could raise
      // ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.sudoku_board;
      SudokuBoardView sudokuBoard = ViewBindings.findChildViewById(rootView, id);
      if (sudokuBoard == null) {
        break missingId;
      }

      // The root and rootLayout arguments refer to the same LinearLayout.
      return new SudokuEditBinding((LinearLayout) rootView, inputMethods, rootLayout, sudokuBoard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
