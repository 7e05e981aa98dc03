/*
 * Keeps one frame rectangle that onSizeChanged resets to the full view, onTouchEvent reshapes and
 * onDraw strokes in yellow; getFrameRect hands callers a copy, so they cannot change it.
 */
package com.baidu.ocr.ui.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** The crop frame over the picture: it starts at the whole view; dragging moves its nearest corner. */
public class FrameOverlayView extends View {
    private final Paint paint = new Paint();
    private final RectF frame = new RectF();

    public FrameOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.YELLOW);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
    }

    public RectF getFrameRect() {
        return new RectF(frame);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Any size change resets the frame, dropping earlier drags.
        frame.set(0, 0, w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are clamped into the view, so the frame edges stay inside it.
        float x = Math.max(0, Math.min(event.getX(), getWidth())), y = Math.max(0, Math.min(event.getY(), getHeight()));
        // On each axis the nearer edge jumps to the touch, and ties go to right or bottom; with a
        // frame from 0 to 1000, x=300 moves left to 300.
        if (Math.abs(x - frame.left) < Math.abs(x - frame.right)) {
            frame.left = x;
        } else {
            frame.right = x;
        }
        if (Math.abs(y - frame.top) < Math.abs(y - frame.bottom)) {
            frame.top = y;
        } else {
            frame.bottom = y;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(frame, paint);
    }
}
