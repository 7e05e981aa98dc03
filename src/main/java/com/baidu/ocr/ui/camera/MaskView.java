/*
 * Draws a white 4-pixel outline in the card's proportions, 90% of the view's width, centred both
 * ways.
 */
package com.baidu.ocr.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** For cards: a card-shaped outline (85.6 × 54 mm) centred on the picture, to lay the card in. */
public class MaskView extends View {
    private final Paint paint = new Paint();

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Height keeps the 54:85.6 ratio; a 1000-pixel-wide view gives a 900 by about 567.8
        // outline with its left edge at 50.
        float width = getWidth() * 0.9f, height = width * 54 / 85.6f;
        float left = (getWidth() - width) / 2, top = (getHeight() - height) / 2;
        canvas.drawRect(left, top, left + width, top + height, paint);
    }
}
