package com.baidu.ocr.ui.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds the crop view with its frame and mask on top. */
public class OCRFrameLayout extends FrameLayout {
    public OCRFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
