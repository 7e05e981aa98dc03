/*
 * Immutable value for one text sticker. The constructor sets text, colour and position, while
 * scale and angle are fixed at 1 and 0 in every instance, so getScale and getAngle never report
 * anything else.
 */
package com.github.galdenex.wblib.subtitle;

/**
 * 一个文字贴纸：内容、颜色、缩放、旋转角度、在页上的位置（像素）
 */
public class SubtitleInfo {

    private final String text;
    private final int color;
    private final float scale = 1f;
    private final float angle = 0f;
    private final float x;
    private final float y;

    public SubtitleInfo(String text, int color, float x, float y) {
        this.text = text;
        this.color = color;
        this.x = x;
        this.y = y;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }

    public float getScale() {
        return scale;
    }

    public float getAngle() {
        return angle;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
