/*
 * RecyclerView adapter that shows one PDF page per entry. Each bind sizes the item container from
 * the entry, switches the board view to pen or eraser by currentPenType, and then loads the page.
 */
package com.zenvatro.lib_pdf_editor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvatro.lib_pdf_editor.entity.PdfItemInfo
import com.zenvatro.modulepdf.databinding.ItemPdfViewLayoutBinding

class PdfItemViewAdapter(
    context: Context,
    data: MutableList<PdfItemInfo>
) :
    BaseSingleRVAdapter<PdfItemInfo, ItemPdfViewLayoutBinding>(context, data) {

    /**
     * 0 selects the pen and any other value selects the eraser. It is read only in bindView, so a
     * change reaches only items bound afterward.
     */
    var currentPenType = 0

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemPdfViewLayoutBinding {
        return ItemPdfViewLayoutBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ItemPdfViewLayoutBinding,
        entity: PdfItemInfo,
        position: Int
    ) {
        val params = binding.itemContainer.layoutParams as RecyclerView.LayoutParams
        params.width = entity.width
        params.height = entity.height
        binding.itemContainer.layoutParams = params
        if (currentPenType == 0) {
            binding.ivPdfItemView.boardView.setPaint(null)
            binding.ivPdfItemView.boardView.setPenSize()
        } else {
            binding.ivPdfItemView.boardView.changeEraser()
            binding.ivPdfItemView.boardView.setEraserSize()
        }
        // Loading runs last, after the container size and the drawing tool are set.
        binding.ivPdfItemView.load(position, entity)
    }
}
