/*
 * The two-argument constructor supplies default cancel and confirm labels. Both listeners start
 * null, and a click with no listener only dismisses. Each click handler reads its field at click
 * time, so setCancelListener and setConfirmListener work any time before the click. AdUtil uses
 * cancel for the rewarded ad and confirm for the purchase.
 */
package com.zaltabex.libbasecoreui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;

/**
 * Message with a cancel and a confirm button; either button closes the dialog, then runs its
 * listener.
 */
public class CommonTipsDialog extends Dialog {
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;

    public CommonTipsDialog(Context context, String content) {
        this(context, content, "取消", "确定");
    }

    public CommonTipsDialog(Context context, String content, String cancelText, String confirmText) {
        super(context, R.style.StyleBaseDialog);
        setContentView(R.layout.base_dialog_common_tips);
        ((TextView) findViewById(R.id.tvContent)).setText(content);
        TextView tvCancel = findViewById(R.id.tvCancel);
        tvCancel.setText(cancelText);
        tvCancel.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) cancelListener.onClick(v);
        });
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setText(confirmText);
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) confirmListener.onClick(v);
        });
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
    }
}
