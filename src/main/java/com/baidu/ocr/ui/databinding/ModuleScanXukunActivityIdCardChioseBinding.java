/*
 * Binds the module_scan_xukun_activity_id_card_chiose layout. Its LinearLayout root holds two
 * image views, two QMUIRelativeLayout containers, two text views and an included top section bound
 * through ModuleScanXukunActivityTopBinding. bind checks seven ids in field order, with the top
 * section fifth, and the first missing one aborts with a NullPointerException naming it. Fields
 * are final and set only by the private constructor, which bind calls after every lookup has
 * succeeded.
 */
package com.baidu.ocr.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.ocr.ui.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ModuleScanXukunActivityIdCardChioseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFanmian;

  @NonNull
  public final ImageView ivZhengmian;

  /**
   * Assigned from a typed lookup, so a view under rl_shenfen_fan of another class throws
   * ClassCastException rather than being stored.
   */
  @NonNull
  public final QMUIRelativeLayout rlShenfenFan;

  @NonNull
  public final QMUIRelativeLayout rlShenfenZheng;

  @NonNull
  public final ModuleScanXukunActivityTopBinding top;

  @NonNull
  public final TextView tvIdF;

  @NonNull
  public final TextView tvIdZ;

  private ModuleScanXukunActivityIdCardChioseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFanmian, @NonNull ImageView ivZhengmian,
      @NonNull QMUIRelativeLayout rlShenfenFan, @NonNull QMUIRelativeLayout rlShenfenZheng,
      @NonNull ModuleScanXukunActivityTopBinding top, @NonNull TextView tvIdF,
      @NonNull TextView tvIdZ) {
    this.rootView = rootView;
    this.ivFanmian = ivFanmian;
    this.ivZhengmian = ivZhengmian;
    this.rlShenfenFan = rlShenfenFan;
    this.rlShenfenZheng = rlShenfenZheng;
    this.top = top;
    this.tvIdF = tvIdF;
    this.tvIdZ = tvIdZ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleScanXukunActivityIdCardChioseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleScanXukunActivityIdCardChioseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.module_scan_xukun_activity_id_card_chiose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleScanXukunActivityIdCardChioseBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      // Example: if only tv_id_z is missing, the first six lookups and the nested top binding all
      // run before the break, and that work is discarded.
      id = R.id.iv_fanmian;
      ImageView ivFanmian = ViewBindings.findChildViewById(rootView, id);
      if (ivFanmian == null) {
        break missingId;
      }

      id = R.id.iv_zhengmian;
      ImageView ivZhengmian = ViewBindings.findChildViewById(rootView, id);
      if (ivZhengmian == null) {
        break missingId;
      }

      id = R.id.rl_shenfen_fan;
      QMUIRelativeLayout rlShenfenFan = ViewBindings.findChildViewById(rootView, id);
      if (rlShenfenFan == null) {
        break missingId;
      }

      id = R.id.rl_shenfen_zheng;
      QMUIRelativeLayout rlShenfenZheng = ViewBindings.findChildViewById(rootView, id);
      if (rlShenfenZheng == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // An exception from the nested bind propagates directly, so tv_id_f and tv_id_z are not
      // searched in that case.
      ModuleScanXukunActivityTopBinding binding_top = ModuleScanXukunActivityTopBinding.bind(top);

      id = R.id.tv_id_f;
      TextView tvIdF = ViewBindings.findChildViewById(rootView, id);
      if (tvIdF == null) {
        break missingId;
      }

      id = R.id.tv_id_z;
      TextView tvIdZ = ViewBindings.findChildViewById(rootView, id);
      if (tvIdZ == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ModuleScanXukunActivityIdCardChioseBinding((LinearLayout) rootView, ivFanmian,
          ivZhengmian, rlShenfenFan, rlShenfenZheng, binding_top, tvIdF, tvIdZ);
    }
    // id here is the first lookup that failed, rendered by getResourceName in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
