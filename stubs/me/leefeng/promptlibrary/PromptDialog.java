// Stands in for me.leefeng.promptlibrary.PromptDialog (the PromptDialog library is not on Maven
// Central): only the loading prompt the OCR screens call, a plain dialog that shows the text.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

public class PromptDialog {
    private final Dialog dialog;
    private final TextView textView;

    public PromptDialog(Activity activity) {
        dialog = new Dialog(activity);
        textView = new TextView(activity);
        textView.setPadding(48, 48, 48, 48);
        dialog.setContentView(textView);
    }

    public void showLoading(String text) {
        textView.setText(text);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
