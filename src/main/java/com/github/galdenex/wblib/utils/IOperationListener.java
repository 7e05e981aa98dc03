package com.github.galdenex.wblib.utils;

/**
 * 撤销/重做监听器
 */
public interface IOperationListener {
    /**
     * @param action    事件（3.ACTION_UP：一笔画完）
     * @param position  该笔所在的页
     * @param isChexiao 是否为撤销操作
     */
    void onBoardAction(int action, int position, boolean isChexiao);
}
