/*
 * Draws one line of text with a grey bounding box, under a transform built from position, rotation
 * and scale. setText and setTextColor redraw at once; the other setters only store values, which
 * show on the next draw. The first draw while initLayout is true moves the text origin to the
 * view's centre. Later draws keep whatever layout_x and layout_y hold.
 */
package com.github.galdenex.wblib.subtitle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.github.galdenex.wblib.utils.AppContextUtil;

/**
 * 文字贴纸：文字左下角画在(layout_x, layout_y)，按mScale缩放、mRotateAngle旋转
 */
public class TextStickerView extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint();
    private String text = "";
    private float mScale = 1f;
    private float mRotateAngle = 0f;
    private int position = -1;//所在页
    private boolean showHelpBox = true;
    private SubtitleInfo subtitleInfo;
    private boolean initLayout = true;//为true时放在中间
    private int layout_x;
    private int layout_y;

    public TextStickerView(Context context) {
        super(context);
        textPaint.setTextSize(AppContextUtil.dip2px(20));
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.GRAY);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setmScale(float mScale) {
        this.mScale = mScale;
    }

    public void setmRotateAngle(float mRotateAngle) {
        this.mRotateAngle = mRotateAngle;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setShowHelpBox(boolean showHelpBox) {
        this.showHelpBox = showHelpBox;
    }

    public void setSubtitleInfo(SubtitleInfo subtitleInfo) {
        this.subtitleInfo = subtitleInfo;
    }

    public void setInitLayout(boolean initLayout) {
        this.initLayout = initLayout;
    }

    public void setLayout_x(int layout_x) {
        this.layout_x = layout_x;
    }

    public void setLayout_y(int layout_y) {
        this.layout_y = layout_y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centring happens once; setInitLayout(true) re-centres on the next draw, for example
        // after the view's size changes.
        if (initLayout) {
            layout_x = getWidth() / 2;
            layout_y = getHeight() / 2;
            initLayout = false;
        }
        canvas.save();
        // Translating first, then rotating and scaling, makes turning and resizing pivot on the
        // text's baseline start rather than on the view's corner.
        canvas.translate(layout_x, layout_y);
        canvas.rotate(mRotateAngle);
        canvas.scale(mScale, mScale);
        canvas.drawText(text, 0, 0, textPaint);
        if (showHelpBox) {
            Rect bounds = new Rect();
            // The bounds are relative to the baseline origin and are drawn in the same transformed
            // space, so the box turns and scales with the text; empty text gives an empty box.
            textPaint.getTextBounds(text, 0, text.length(), bounds);
            canvas.drawRect(bounds, boxPaint);
        }
        canvas.restore();
    }
}
