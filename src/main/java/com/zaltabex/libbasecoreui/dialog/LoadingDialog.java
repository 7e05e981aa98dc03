/*
 * Uses the same dialog style as CommonTipsDialog. Because it is not cancelable, neither the back
 * key nor an outside touch closes it, and only code can dismiss it.
 */
package com.zaltabex.libbasecoreui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;

/**
 * Loading indicator of BaseViewModelActivity2 / BaseViewModelFragment2, with an optional message.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, R.style.StyleBaseDialog);
        setContentView(R.layout.base_dialog_loading);
        setCancelable(false);
    }

    /**
     * A null msg shows the default loading text.
     */
    public void show(String msg) {
        ((TextView) findViewById(R.id.tvContent)).setText(msg == null ? "加载中..." : msg);
        show();
    }
}
