/*
 * Plain edit text for sticker input; it adds nothing beyond the default constructor.
 */
package com.github.galdenex.wblib.widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 文字贴纸的输入框
 */
public class TextEditView extends AppCompatEditText {

    public TextEditView(Context context) {
        super(context);
    }
}
