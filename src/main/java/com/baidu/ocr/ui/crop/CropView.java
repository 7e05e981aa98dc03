package com.baidu.ocr.ui.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Shows the photo fitted to the view, turns it and cuts out the part under a frame. */
public class CropView extends ImageView {
    private Bitmap bitmap;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
    }

    public void rotate(int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        setBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /** The part of the photo under the frame (view coordinates); the whole photo if the view has no size yet. */
    public Bitmap crop(RectF frame) {
        Matrix toPhoto = new Matrix();
        if (frame.isEmpty() || !getImageMatrix().invert(toPhoto)) {
            return bitmap;
        }
        // the drawable may be scaled for the screen's density: back to the photo's pixels
        float scale = (float) bitmap.getWidth() / getDrawable().getIntrinsicWidth();
        toPhoto.postScale(scale, scale);
        RectF area = new RectF(frame);
        toPhoto.mapRect(area);
        Rect cut = new Rect();
        area.round(cut);
        if (!cut.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, cut.left, cut.top, cut.width(), cut.height());
    }
}
