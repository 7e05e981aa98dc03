/*
 * Per-page stroke history kept as an undo stack and a redo stack, alongside the page's current pen
 * settings.
 */
package com.github.galdenex.wblib.utils;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * 一页的画笔数据
 */
public class OperationUtils {

    public int mCurrentPenSize = 6;
    public int mCurrentEraserSize = 24;
    public int mCurrentColor = 0xff000000;
    public int mCurrentDrawType = 1;//1画笔 3橡皮

    private final List<DrawPoint> savePoints = new ArrayList<>();//已画的笔
    private final List<DrawPoint> deletePoints = new ArrayList<>();//撤销的笔

    /**
     * Returns the live list, so readers such as DrawPenView.onDraw see every change without
     * copying.
     */
    public List<DrawPoint> getSavePoints() {
        return savePoints;
    }

    /**
     * A new stroke clears the redo stack: after adding A and B then undoing, B can be redone, but
     * adding C instead gives [A, C] and B is gone.
     */
    public void addPoint(DrawPoint point) {
        savePoints.add(point);
        deletePoints.clear();
    }

    /**
     * 撤销最后一笔
     */
    public void undo() {
        // Undo and redo on an empty stack do nothing.
        if (!savePoints.isEmpty()) {
            deletePoints.add(savePoints.remove(savePoints.size() - 1));
        }
    }

    /**
     * 重做最后撤销的一笔
     */
    public void redo() {
        if (!deletePoints.isEmpty()) {
            savePoints.add(deletePoints.remove(deletePoints.size() - 1));
        }
    }

    /**
     * 一笔：类型（1画笔 3橡皮）、颜色、粗细、路径
     */
    public static class DrawPoint {
        public final int type;
        public final int color;
        public final float size;
        public final Path path = new Path();

        public DrawPoint(int type, int color, float size) {
            this.type = type;
            this.color = color;
            this.size = size;
        }
    }
}
