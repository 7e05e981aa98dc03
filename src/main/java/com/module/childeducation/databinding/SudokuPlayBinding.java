/*
 * Binds the sudoku play screen: an input-method control panel, a SudokuBoardView and a time label
 * TextView below a RelativeLayout root, with the root also exposed as rootLayout. bind checks
 * input_methods, sudoku_board and time_label in that order. The first one missing is named in the
 * thrown NullPointerException, and a root of another type fails with ClassCastException.
 */
package com.module.childeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.childeducation.R;

import cz.velvetia.opensudoku.gui.SudokuBoardView;
import cz.velvetia.opensudoku.gui.inputmethod.IMControlPanel;

public final class SudokuPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IMControlPanel inputMethods;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SudokuBoardView sudokuBoard;

  @NonNull
  public final TextView timeLabel;

  private SudokuPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull IMControlPanel inputMethods, @NonNull RelativeLayout rootLayout,
      @NonNull SudokuBoardView sudokuBoard, @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.inputMethods = inputMethods;
    this.rootLayout = rootLayout;
    this.sudokuBoard = sudokuBoard;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SudokuPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SudokuPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by addView only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.sudoku_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SudokuPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.input_methods;
      IMControlPanel inputMethods = ViewBindings.findChildViewById(rootView, id);
      if (inputMethods == null) {
        break missingId;
      }

      // rootLayout is the root itself, cast only once the panel lookup has succeeded. A missing
      // panel is therefore reported before a wrong root type would throw ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.sudoku_board;
      SudokuBoardView sudokuBoard = ViewBindings.findChildViewById(rootView, id);
      if (sudokuBoard == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // The root and rootLayout arguments are the same RelativeLayout, so getRoot() and rootLayout
      // return one view.
      return new SudokuPlayBinding((RelativeLayout) rootView, inputMethods, rootLayout, sudokuBoard,
          timeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
