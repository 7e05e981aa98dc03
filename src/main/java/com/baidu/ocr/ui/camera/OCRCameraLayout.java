package com.baidu.ocr.ui.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The root of each camera step: the picture area with its buttons laid over it. */
public class OCRCameraLayout extends FrameLayout {
    public OCRCameraLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
