package com.baidu.ocr.ui.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * The camera is a device the JVM host doesn't have: this plain stand-in shows a dark preview and
 * takes a blank light grey photo of its own size.
 */
public class CameraView extends View {
    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public Bitmap takePicture() {
        Bitmap photo = Bitmap.createBitmap(Math.max(getWidth(), 640), Math.max(getHeight(), 480), Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.LTGRAY);
        return photo;
    }
}
