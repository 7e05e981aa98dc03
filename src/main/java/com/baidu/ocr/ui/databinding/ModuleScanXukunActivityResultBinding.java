/*
 * Binds the result layout, a LinearLayout root with one tv_result text view, and exposes that view
 * as a final field. inflate creates the tree from module_scan_xukun_activity_result and hands it
 * to bind. bind fails with a NullPointerException naming tv_result if that view is missing.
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

public final class ModuleScanXukunActivityResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvResult;

  private ModuleScanXukunActivityResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleScanXukunActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleScanXukunActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.module_scan_xukun_activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleScanXukunActivityResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.tv_result;
      // Only one id is checked, so any failure message names tv_result.
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ModuleScanXukunActivityResultBinding((LinearLayout) rootView, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
