/*
 * Binds one row of the sudoku list: a RelativeLayout holding a SudokuBoardView and five TextViews
 * for created, last played, note, state and time. bind checks the six ids in a fixed order inside
 * a labelled block. It throws NullPointerException naming the first id it cannot find below the
 * root. A root of another layout type fails on the cast when the holder is constructed.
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

public final class SudokuListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView created;

  @NonNull
  public final TextView lastPlayed;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView state;

  @NonNull
  public final SudokuBoardView sudokuBoard;

  @NonNull
  public final TextView time;

  private SudokuListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView created,
      @NonNull TextView lastPlayed, @NonNull TextView note, @NonNull TextView state,
      @NonNull SudokuBoardView sudokuBoard, @NonNull TextView time) {
    this.rootView = rootView;
    this.created = created;
    this.lastPlayed = lastPlayed;
    this.note = note;
    this.state = state;
    this.sudokuBoard = sudokuBoard;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SudokuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SudokuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent and attachToParent false, as the one-argument inflate uses, the row gets
    // no parent-derived layout params. Passing a parent supplies them without attaching, which
    // happens only through addView below.
    View root = inflater.inflate(R.layout.sudoku_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SudokuListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // For example, if created, last_played and note are found but state is not, the break leaves
    // id at R.id.state. The board and time lookups never run, and the message names state.
    missingId: {
      id = R.id.created;
      TextView created = ViewBindings.findChildViewById(rootView, id);
      if (created == null) {
        break missingId;
      }

      id = R.id.last_played;
      TextView lastPlayed = ViewBindings.findChildViewById(rootView, id);
      if (lastPlayed == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.sudoku_board;
      SudokuBoardView sudokuBoard = ViewBindings.findChildViewById(rootView, id);
      if (sudokuBoard == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order: created, lastPlayed, note, state,
      // sudokuBoard, time. Swapping two TextViews would still compile but bind the wrong views to
      // the fields.
      return new SudokuListItemBinding((RelativeLayout) rootView, created, lastPlayed, note, state,
          sudokuBoard, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
