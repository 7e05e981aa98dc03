/*
 * Binds the result-idcard layout, a LinearLayout root holding one tv_result_name text view, and
 * exposes it as a final field. inflate builds the tree and calls bind, which either returns a
 * binding whose one field is set or throws a NullPointerException naming tv_result_name.
 */
package com.baidu.ocr.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.ocr.ui.R;

public final class ModuleScanXukunActivityResultIdcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvResultName;

  private ModuleScanXukunActivityResultIdcardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvResultName) {
    this.rootView = rootView;
    this.tvResultName = tvResultName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleScanXukunActivityResultIdcardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root carries no layout params from a container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleScanXukunActivityResultIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.module_scan_xukun_activity_result_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleScanXukunActivityResultIdcardBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.tv_result_name;
      // The id is shared with ModuleScanXukunActivityResultBankBinding, but the search is limited
      // to this rootView's subtree.
      TextView tvResultName = ViewBindings.findChildViewById(rootView, id);
      if (tvResultName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ModuleScanXukunActivityResultIdcardBinding((LinearLayout) rootView, tvResultName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
