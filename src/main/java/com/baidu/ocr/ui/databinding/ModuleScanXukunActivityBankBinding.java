/*
 * Binds the bank layout, a LinearLayout root with a tv_shibie text view and an included top
 * section that is handed to ModuleScanXukunActivityTopBinding. inflate creates the tree and bind
 * walks it in order, top first. The first missing id stops binding and is reported by name.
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

public final class ModuleScanXukunActivityBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the view under the top id, not that view itself.
   */
  @NonNull
  public final ModuleScanXukunActivityTopBinding top;

  @NonNull
  public final TextView tvShibie;

  private ModuleScanXukunActivityBankBinding(@NonNull LinearLayout rootView,
      @NonNull ModuleScanXukunActivityTopBinding top, @NonNull TextView tvShibie) {
    this.rootView = rootView;
    this.top = top;
    this.tvShibie = tvShibie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleScanXukunActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleScanXukunActivityBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.module_scan_xukun_activity_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleScanXukunActivityBankBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before tv_shibie is
      // searched.
      ModuleScanXukunActivityTopBinding binding_top = ModuleScanXukunActivityTopBinding.bind(top);

      id = R.id.tv_shibie;
      TextView tvShibie = ViewBindings.findChildViewById(rootView, id);
      if (tvShibie == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ModuleScanXukunActivityBankBinding((LinearLayout) rootView, binding_top, tvShibie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
