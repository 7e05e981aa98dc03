/*
 * Lists PdfInfoEntity items by name and size in a row with no info button. The only action is a
 * tap anywhere on the row, which goes to the base adapter's listener if one is set.
 */
package com.zenvatro.modulepdf.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaltabex.libbasecoreui.utils.NumsUtils
import com.zenvatro.lib_pdf_editor.adapter.BaseSingleRVAdapter
import com.zenvatro.modulepdf.databinding.ItemPdfListLayoutBinding
import com.zenvatro.modulepdf.entity.PdfInfoEntity

class PdfListsAdapter(val context: Context, val data: List<PdfInfoEntity>) :
    BaseSingleRVAdapter<PdfInfoEntity, ItemPdfListLayoutBinding>(context, data) {
    @SuppressLint("SetTextI18n")
    protected override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ItemPdfListLayoutBinding {
        return ItemPdfListLayoutBinding.inflate(from, parent, false)
    }

    protected override fun bindView(
        binding: ItemPdfListLayoutBinding,
        entity: PdfInfoEntity,
        position: Int
    ) {
        binding.tvFileName.setText(entity.fileName)
        // The size text gets a fixed label in front of it, while PdfListAdapter shows the size on
        // its own.
        binding.tvFileSize.setText("文件大小：" + getFileSize(entity.size))
        binding.getRoot().setOnClickListener {
            onListClickListener?.itemClick(position, entity)
        }
    }

    /**
     * Uses the same unit rule as PdfListAdapter. Exactly 1048576 bytes takes the MB branch and
     * yields 1.0, while 1048575 stays in Kb at about 1023.999 before two-decimal formatting.
     */
    fun getFileSize(size: Long): String {
        if (size >= 1024 * 1024) {
            return NumsUtils.formatTwoDecimal((1.0 * size) / 1024 / 1024) + "MB"
        } else {
            return NumsUtils.formatTwoDecimal((1.0 * size) / 1024) + "Kb"
        }
    }
}
