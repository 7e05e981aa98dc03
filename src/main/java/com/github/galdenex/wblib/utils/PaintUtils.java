/*
 * Holds the whiteboard state for every page in one lazily created singleton. Each page has an
 * OperationUtils in paintMap and a list of SubtitleInfo text boxes in textPaintMap; the object
 * also keeps the current pen and eraser sizes, colour positions, text colour and edit type. The
 * tool setters write into each OperationUtils present in paintMap at the time of the call, so a
 * page registered later does not get those values from them. Lookups for an unknown page return a
 * new object that is not stored, rather than null.
 */
package com.github.galdenex.wblib.utils;

import com.github.galdenex.wblib.subtitle.SubtitleInfo;
import com.github.galdenex.wblib.widget.TextEditView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 画笔工具类
 */

public class PaintUtils {

    public static final int EDIT_TYPE_PAINT = 0;//画板
    public static final int EDIT_TYPE_TEXT = 1;//编辑框

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile PaintUtils instance = null;
    private int currentType = EDIT_TYPE_PAINT;//当前编辑类型
    private OperationListener operationListener;//编辑框单击事件

    /**
     * Keyed by page position.
     */
    private Map<Integer, OperationUtils> paintMap;//该ppt所有页面画笔工具类数据列表

    /**
     * Handed out and then incremented by getMakeId.
     */
    private int makeId = 0;//用户绘制对象的id
    private int currentPenSize = 6;//当前画笔大小
    private int currentEraserSize = 24;//当前橡皮大小
    private int textColor = 0xff494949;//文本输入框默认颜色

    private int penColorPosition = 0;//画笔颜色集合position
    private int eraserColorPosition = 0;//橡皮颜色集合position

    private Map<Integer, List<SubtitleInfo>> textPaintMap;//该ppt所有页面编辑框数据列表
    /**
     * Nothing in this class adds to this map; it is exposed through getDeleteTextMap and emptied
     * by clearText.
     */
    private Map<Integer, List<SubtitleInfo>> deleteTextMap;//存储用户删除，但是没有保存的编辑框数据

    public boolean isEditor = false;//文本输入框是否处于可编辑状态

    private PaintUtils() {
        paintMap = new HashMap<>();
        textPaintMap = new HashMap<>();
        deleteTextMap = new HashMap<>();
    }

    public static PaintUtils getInstance() {

        // The outer check avoids taking the lock once the instance exists. The inner check stops a
        // thread that waited on the lock from building a second instance.
        if (instance == null) {
            synchronized (PaintUtils.class) {
                if (instance == null) {
                    instance = new PaintUtils();
                }
            }
        }

        return instance;
    }

    /**
     * 添加页面画笔数据
     *
     * @param position 第几页
     */
    public void addBoardPaint(int position, OperationUtils operationUtils) {
        // The first registration for a page wins: addBoardPaint(2, a) followed by addBoardPaint(2,
        // b) keeps a.
        if (!paintMap.containsKey(position)) {
            paintMap.put(position, operationUtils);
        }
    }

    /**
     * 根据页id获取该页画笔工具类数据
     *
     * @param position 第几页
     */
    public OperationUtils getPaintUtils(int position) {
        if (paintMap.containsKey(position)) {
            return paintMap.get(position);
        } else {
            // This new object is not put into paintMap, so each call for the same unknown page
            // returns a different object, and the tool setters never reach it.
            return new OperationUtils();
        }
    }

    /**
     * 清除所有画笔数据
     */
    public void clear() {
        paintMap.clear();
    }

    /**
     * 清除所有编辑框数据
     */
    public void clearText() {
        textPaintMap.clear();
        deleteTextMap.clear();
    }

    /**
     * 根据页position获取对应该页的编辑框集合数据
     *
     * @param position 当前页
     * @return 当前页的编辑框集合
     */
    public List<SubtitleInfo> getPageTextByPosition(int position) {

        if (textPaintMap.containsKey(position)) {
            return textPaintMap.get(position);
        } else {
            // The returned empty list is not stored, so adding to it registers nothing;
            // addPageTextByPosition or initPageTextData store a list.
            return new ArrayList<>();
        }

    }

    /**
     * 根据页position添加编辑框
     *
     * @param position     第几页
     * @param subtitleInfo 编辑框数据
     */
    public void addPageTextByPosition(int position, SubtitleInfo subtitleInfo) {

        if (textPaintMap.containsKey(position)) {

            List<SubtitleInfo> subtitleInfos = textPaintMap.get(position);
            // indexOf matches by SubtitleInfo.equals. A match is replaced in place and keeps its
            // position; otherwise the box is appended.
            int index = subtitleInfos.indexOf(subtitleInfo);

            if (index == -1) {
                subtitleInfos.add(subtitleInfo);
            } else {//修改数据
                subtitleInfos.set(index, subtitleInfo);
            }

        } else {

            List<SubtitleInfo> subtitleInfos = new ArrayList<>();
            subtitleInfos.add(subtitleInfo);
            textPaintMap.put(position, subtitleInfos);

        }

    }

    /**
     * 根据页position删除编辑框
     *
     * @param position     第几页
     * @param subtitleInfo 编辑框数据
     */
    public void deleteText(int position, SubtitleInfo subtitleInfo) {

        // -1 is treated as no page, and a null box is ignored.
        if (subtitleInfo == null || position == -1) {
            return;
        }

        if (textPaintMap.containsKey(position)) {
            // List.remove(Object) drops only the first equal entry; an unregistered page is a
            // no-op.
            textPaintMap.get(position).remove(subtitleInfo);
        }

    }

    public void initPageTextData(int position) {

        // Stores an empty list once, so later getPageTextByPosition calls return this same stored
        // list.
        if (!textPaintMap.containsKey(position)) {
            ArrayList<SubtitleInfo> subtitleList = new ArrayList<>();
            textPaintMap.put(position, subtitleList);
        }

    }


    /**
     * 单机编辑框事件
     *
     * @param position
     * @param item
     */
    public void clickInputText(int position, TextEditView item) {

        // Without a listener the click is ignored.
        if (operationListener != null) {
            operationListener.clickEditText(position, item);
        }

    }

    /**
     * 设置画笔大小
     *
     * @param currentPenSize 用户选择的画笔大小
     */
    public void setPaintSize(int currentPenSize) {

        // The size is also kept here as the value getCurrentPenSize returns, then copied into
        // every registered page.
        setCurrentPenSize(currentPenSize);

        for (Map.Entry<Integer, OperationUtils> entry : paintMap.entrySet()) {
            entry.getValue().mCurrentPenSize = currentPenSize;
        }

    }

    /**
     * 设置橡皮大小
     *
     * @param currentEraserSize 用户选择的橡皮大小
     */
    public void setEraserSize(int currentEraserSize) {

        setCurrentEraserSize(currentEraserSize);

        for (Map.Entry<Integer, OperationUtils> entry : paintMap.entrySet()) {
            entry.getValue().mCurrentEraserSize = currentEraserSize;
        }

    }

    /**
     * 设置当前画笔颜色
     *
     * @param currentColor 颜色值
     */
    public void setPaintColor(int currentColor) {
        // Unlike the size setters, the colour is not kept in this object; only registered pages
        // receive it.
        for (Map.Entry<Integer, OperationUtils> entry : paintMap.entrySet()) {
            entry.getValue().mCurrentColor = currentColor;
        }
    }

    /**
     * 变成橡皮
     */
    public void changeToEraser() {

        for (Map.Entry<Integer, OperationUtils> entry : paintMap.entrySet()) {
            // Draw type 3 is set here and 1 in changeToGriffy; only pages already in paintMap
            // switch.
            entry.getValue().mCurrentDrawType = 3;
        }

    }

    /**
     * 变成画笔
     */
    public void changeToGriffy() {

        for (Map.Entry<Integer, OperationUtils> entry : paintMap.entrySet()) {
            entry.getValue().mCurrentDrawType = 1;
        }

    }

    /**
     * 销毁单例
     */
    public void destroy() {
        // Only the static reference is cleared; the next getInstance builds an object with empty
        // maps and default sizes.
        instance = null;
    }

    public int getCurrentEraserSize() {
        return currentEraserSize;
    }

    public int getCurrentPenSize() {
        return currentPenSize;
    }

    public int getCurrentType() {
        return currentType;
    }

    public Map<Integer, List<SubtitleInfo>> getDeleteTextMap() {
        return deleteTextMap;
    }

    public int getEraserColorPosition() {
        return eraserColorPosition;
    }

    public int getMakeId() {
        // Post-increment, so successive calls return 0, 1, 2 and so on.
        return makeId++;
    }

    public Map<Integer, OperationUtils> getPaintMap() {
        // Returns the map itself, so callers' changes affect this state directly.
        return paintMap;
    }

    public int getPenColorPosition() {
        return penColorPosition;
    }

    public int getTextColor() {
        return textColor;
    }

    public Map<Integer, List<SubtitleInfo>> getTextPaintMap() {
        return textPaintMap;
    }

    public void setCurrentEraserSize(int currentEraserSize) {
        this.currentEraserSize = currentEraserSize;
    }

    public void setCurrentPenSize(int currentPenSize) {
        this.currentPenSize = currentPenSize;
    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }

    public void setEraserColorPosition(int eraserColorPosition) {
        this.eraserColorPosition = eraserColorPosition;
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public void setPenColorPosition(int penColorPosition) {
        this.penColorPosition = penColorPosition;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public interface OperationListener {
        void clickEditText(int position, TextEditView view);
    }

}
