/*
 * Records finger strokes into the current page's OperationUtils and redraws every saved stroke,
 * plus the one in progress, on each draw. setPaint or changeEraser picks the mode, and setPenSize
 * or setEraserSize picks the width. Both are copied into a stroke when it starts, so later changes
 * never alter earlier strokes. Calling setOperationUtils switches which page's strokes are shown.
 */
package com.github.galdenex.wblib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import com.github.galdenex.wblib.utils.OperationManager;
import com.github.galdenex.wblib.utils.OperationUtils;
import com.github.galdenex.wblib.utils.PaintUtils;

/**
 * 手写层：画笔/橡皮，笔迹存进该页的OperationUtils
 */
public class DrawPenView extends View {

    private OperationUtils operationUtils = new OperationUtils();
    private Paint paint;
    private boolean eraser = false;
    private float size = PaintUtils.getInstance().getCurrentPenSize();
    private int position = -1;//所在页
    private OperationUtils.DrawPoint current;

    public DrawPenView(Context context) {
        super(context);
        // A software layer gives this view its own bitmap, so the eraser's CLEAR mode removes
        // pixels of earlier strokes there.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setOperationUtils(OperationUtils operationUtils) {
        this.operationUtils = operationUtils;
        invalidate();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * 显示已保存的笔迹
     */
    public void showPoints() {
        invalidate();
    }

    /**
     * 画笔模式，paint为null时用默认画笔
     */
    public void setPaint(Paint paint) {
        this.paint = paint;
        eraser = false;
    }

    public void setPenSize() {
        size = PaintUtils.getInstance().getCurrentPenSize();
    }

    public void changeEraser() {
        eraser = true;
    }

    public void setEraserSize() {
        size = PaintUtils.getInstance().getCurrentEraserSize();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PaintUtils paintUtils = PaintUtils.getInstance();
        // Outside editing or the paint type, the event is refused and left to other views, and no
        // stroke starts.
        if (!paintUtils.isEditor || paintUtils.getCurrentType() != PaintUtils.EDIT_TYPE_PAINT) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Once a stroke starts, parents can no longer take over the gesture, for example
                // to scroll.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Type 3 for the eraser, otherwise 1; the colour comes from the page's
                // OperationUtils and the width from this view's size field.
                current = new OperationUtils.DrawPoint(eraser ? 3 : 1, operationUtils.mCurrentColor, size);
                current.path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                current.path.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                current.path.lineTo(event.getX(), event.getY());
                // The finished stroke goes into the page history, clearing its redo list, and is
                // reported with action 3 and this view's page position.
                operationUtils.addPoint(current);
                OperationManager.getInstance().addDrawPen(3, position);
                current = null;
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (OperationUtils.DrawPoint point : operationUtils.getSavePoints()) {
            drawPoint(canvas, point);
        }
        if (current != null) {
            drawPoint(canvas, current);
        }
    }

    private void drawPoint(Canvas canvas, OperationUtils.DrawPoint point) {
        // A custom paint applies only to pen strokes, and its style, width and colour are
        // overridden per stroke, so only its other settings carry over.
        Paint p = paint != null && point.type == 1 ? new Paint(paint) : new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeJoin(Paint.Join.ROUND);
        p.setStrokeWidth(point.size);
        p.setColor(point.color);
        if (point.type == 3) {
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        canvas.drawPath(point.path, p);
    }
}
