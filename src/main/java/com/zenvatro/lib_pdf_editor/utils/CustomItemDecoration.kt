/*
 * Adds spacing between RecyclerView items along one axis, chosen by isHorizontal. With
 * includeEdge, every item gets space before it and only the last item also gets space after it, so
 * both ends of the list are padded. Without includeEdge, each item except the last gets space
 * after it, so the ends stay flush.
 */
package com.zenvatro.lib_pdf_editor.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CustomItemDecoration( //是否是横向滑动列表
    val isHorizontal: Boolean,
    //即item之间的间距
    val space: Int,
    //是否给列表最开始和最后留一段位置
    val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
//        获取item在列表里的位置
        val position: Int = parent.getChildAdapterPosition(view)
        //是否是横向滑动的列表
        if (isHorizontal) {
            //是否要给列表边缘留位置
            if (includeEdge) {
//                第一个
                if (position == 0) {
                    outRect.left = space
                } else {
                    outRect.left = space
                }
                // For example, with 3 items, space 8 and includeEdge, items 0 and 1 get left 8,
                // and item 2 gets left 8 and right 8.
                if (position == parent.adapter!!.itemCount - 1) {
                    outRect.right = space
                } else {
                    outRect.right = 0
                }
            } else { //不给列表边缘留位置
                //最后一个不留
                if (position == parent.adapter!!.itemCount - 1) {
                    outRect.right = 0
                } else {
                    outRect.right = space
                }
            }
        } else { //纵向滑动列表
            //是否要给列表边缘留位置
            if (includeEdge) {
                //第一个
                if (position == 0) {
                    outRect.top = space
                } else {
                    outRect.top = space
                }
                if (position == parent.adapter!!.itemCount - 1) {
                    outRect.bottom = space
                } else {
                    outRect.bottom = 0
                }
            } else { //不给列表边缘留位置
//                最后一个
                if (position == parent.adapter!!.itemCount - 1) {
                    outRect.bottom = 0
                } else {
                    outRect.bottom = space
                }
            }
        }
    }
}
