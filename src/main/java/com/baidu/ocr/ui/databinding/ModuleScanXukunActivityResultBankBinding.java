/*
 * Binds the result-bank layout, a LinearLayout root with a single tv_result_name text view, and
 * exposes it as a final field. inflate builds the tree and calls bind, which throws a
 * NullPointerException naming tv_result_name when that view is absent.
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

public final class ModuleScanXukunActivityResultBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvResultName;

  private ModuleScanXukunActivityResultBankBinding(@NonNull LinearLayout rootView,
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
  public static ModuleScanXukunActivityResultBankBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not taken from any container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleScanXukunActivityResultBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.module_scan_xukun_activity_result_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleScanXukunActivityResultBankBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      // ModuleScanXukunActivityResultIdcardBinding uses the same id; each binding searches only
      // its own root, so the shared id resolves within each layout.
      id = R.id.tv_result_name;
      TextView tvResultName = ViewBindings.findChildViewById(rootView, id);
      if (tvResultName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ModuleScanXukunActivityResultBankBinding((LinearLayout) rootView, tvResultName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
