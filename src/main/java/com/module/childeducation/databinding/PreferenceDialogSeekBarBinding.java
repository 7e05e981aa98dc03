/*
 * Binds the seek-bar preference dialog layout. Its root LinearLayout doubles as the seek bar
 * container field, and a TextView below it shows the value. bind casts the root once, then looks
 * up the value view. A missing value view raises NullPointerException naming its id.
 */
package com.module.childeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.childeducation.R;

public final class PreferenceDialogSeekBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout seekBarContainer;

  @NonNull
  public final TextView value;

  private PreferenceDialogSeekBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout seekBarContainer, @NonNull TextView value) {
    this.rootView = rootView;
    this.seekBarContainer = seekBarContainer;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceDialogSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceDialogSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_dialog_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceDialogSeekBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    LinearLayout seekBarContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root and seekBarContainer arguments are the same object, so getRoot() and the
      // seekBarContainer field return one view.
      return new PreferenceDialogSeekBarBinding((LinearLayout) rootView, seekBarContainer, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
