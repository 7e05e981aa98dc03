/*
 * Shows one page as three stacked layers: the decoded page bitmap at the bottom, text stickers in
 * the middle and the DrawPenView on top. load binds the view to a page index and gives the board
 * that page's object from PaintUtils. It then rebuilds the stickers from the texts PaintUtils
 * keeps for that index. A text typed in the dialog is stored in PaintUtils under the same index
 * before its sticker is added, so a later load of that page shows it again.
 */
package com.zenvatro.lib_pdf_editor.widget

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import com.github.galdenex.wblib.subtitle.SubtitleInfo
import com.github.galdenex.wblib.subtitle.TextStickerView
import com.github.galdenex.wblib.utils.PaintUtils
import com.github.galdenex.wblib.widget.DrawPenView
import com.github.galdenex.wblib.widget.TextEditView
import com.zenvatro.lib_pdf_editor.entity.PdfItemInfo

/**
 * 一页：页图片、文字贴纸、手写层。文字模式下点一下页面输入文字，贴在点的位置
 */
class PdfItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Stays child 0 for the life of the view; the sticker range removed in load starts right after
     * it.
     */
    private val pageView = ImageView(context)
    /**
     * Added last, so it is the top child; load and addSticker both count on it sitting at index
     * childCount - 1.
     */
    val boardView = DrawPenView(context)
    private var position = -1

    init {
        // FIT_XY stretches the bitmap to the view's bounds on both axes, without keeping its
        // aspect ratio.
        pageView.scaleType = ImageView.ScaleType.FIT_XY
        addView(pageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(boardView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    fun load(position: Int, entity: PdfItemInfo) {
        this.position = position
        pageView.setImageBitmap(BitmapFactory.decodeFile(entity.path))
        boardView.setPosition(position)
        boardView.setOperationUtils(PaintUtils.getInstance().getPaintUtils(position))
        // Drops the stickers of an earlier binding, which lie between page and board: with 3
        // stickers childCount is 5 and indices 1 to 3 go; with none the count is 0.
        removeViews(1, childCount - 2)
        PaintUtils.getInstance().getPageTextByPosition(position).forEach { addSticker(it) }
    }

    private fun addSticker(info: SubtitleInfo) {
        val stickerView = TextStickerView(context)
        stickerView.setText(info.text)
        stickerView.setTextColor(info.color)
        stickerView.setInitLayout(false)
        stickerView.setLayout_x(info.x.toInt())
        stickerView.setLayout_y(info.y.toInt())
        // Inserting at childCount - 1 puts the sticker under the board and above earlier stickers;
        // x and y are truncated, so 12.7 becomes 12.
        addView(stickerView, childCount - 1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val paintUtils = PaintUtils.getInstance()
        // Returning false outside text mode leaves the gesture to the views above this one in the
        // hierarchy.
        if (!paintUtils.isEditor || paintUtils.currentType != PaintUtils.EDIT_TYPE_TEXT) {
            return false
        }
        // In text mode true is returned for every event, ACTION_DOWN included, which is what lets
        // this view receive the later ACTION_UP; the dialog opens only on UP.
        if (event.action == MotionEvent.ACTION_UP) {
            // Copied now because the button callback runs later, after this event has been
            // handled.
            val x = event.x
            val y = event.y
            val input = TextEditView(context)
            AlertDialog.Builder(context)
                .setTitle("输入文字")
                .setView(input)
                .setPositiveButton("确定") { _, _ ->
                    val info = SubtitleInfo(input.text.toString(), paintUtils.textColor, x, y)
                    // An empty entry is not filtered out: it is stored and gets a sticker like any
                    // other text.
                    paintUtils.addPageTextByPosition(position, info)
                    addSticker(info)
                }
                .setNegativeButton("取消", null)
                .show()
        }
        return true
    }
}
