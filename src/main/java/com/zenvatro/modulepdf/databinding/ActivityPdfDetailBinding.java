/*
 * Binds the activity_pdf_detail layout. inflate builds the view tree without attaching it, then
 * bind looks up the action bar and the three file text views among the root's descendants and
 * wraps them with the root. A missing required view ends in a NullPointerException that names its
 * id, so every instance holds four non-null views.
 */
package com.zenvatro.modulepdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvatro.modulepdf.widget.MyActionBar;
import com.zenvatro.modulepdf.R;

public final class ActivityPdfDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFilePath;

  @NonNull
  public final TextView tvFileSize;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private ActivityPdfDetailBinding(@NonNull LinearLayout rootView, @NonNull MyActionBar myActionBar, @NonNull TextView tvFileName, @NonNull TextView tvFilePath, @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.tvFileName = tvFileName;
    this.tvFilePath = tvFilePath;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false resolves the root's layout params against it; the root
    // is added afterwards only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so a break leaves id on the missing view. With
    // tvFilePath absent, the message names it in getResourceName's "package:id/tvFilePath" form.
    missingId: {
      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }
      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }
      id = R.id.tvFilePath;
      TextView tvFilePath = ViewBindings.findChildViewById(rootView, id);
      if (tvFilePath == null) {
        break missingId;
      }
      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot returns; any other root type makes this
      // cast fail.
      return new ActivityPdfDetailBinding((LinearLayout) rootView, myActionBar, tvFileName, tvFilePath, tvFileSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
