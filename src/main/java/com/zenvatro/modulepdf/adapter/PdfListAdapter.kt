/*
 * Lists PdfInfoEntity items by name and formatted size. A tap on the row goes to the base
 * adapter's listener. A tap on the info icon opens PdfDetailActivity for that entity directly,
 * without going through the listener.
 */
package com.zenvatro.modulepdf.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaltabex.libbasecoreui.utils.NumsUtils
import com.zenvatro.lib_pdf_editor.adapter.BaseSingleRVAdapter
import com.zenvatro.modulepdf.activity.PdfDetailActivity
import com.zenvatro.modulepdf.databinding.ItemPdfFileListLayoutBinding
import com.zenvatro.modulepdf.entity.PdfInfoEntity

class PdfListAdapter(val context: Context, val data: List<PdfInfoEntity>) :
    BaseSingleRVAdapter<PdfInfoEntity, ItemPdfFileListLayoutBinding>(context, data) {
    @SuppressLint("SetTextI18n")
    protected override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ItemPdfFileListLayoutBinding {
        return ItemPdfFileListLayoutBinding.inflate(from, parent, false)
    }

    @SuppressLint("SetTextI18n")
    protected override fun bindView(
        binding: ItemPdfFileListLayoutBinding,
        entity: PdfInfoEntity,
        position: Int
    ) {
        binding.tvFileName.setText(entity.fileName)
        binding.tvFileSize.setText(getFileSize(entity.size))
        binding.getRoot().setOnClickListener {
            onListClickListener?.itemClick(position, entity)
        }
        // Starts the detail screen with the adapter's own context, so this works even when no
        // click listener is set.
        binding.ivInfo.setOnClickListener { v: View? ->
            PdfDetailActivity.startDetail(
                context,
                entity
            )
        }
    }

    /**
     * Sizes of 1048576 bytes or more are divided by 1024 twice and get an MB suffix; smaller sizes
     * are divided once and get Kb. The 1.0 * size makes the division floating point, so 1572864
     * gives 1.5 and 512 gives 0.5 before formatTwoDecimal.
     */
    fun getFileSize(size: Long): String {
        if (size >= 1024 * 1024) {
            return NumsUtils.formatTwoDecimal((1.0 * size) / 1024 / 1024) + "MB"
        } else {
            return NumsUtils.formatTwoDecimal((1.0 * size) / 1024) + "Kb"
        }
    }
}
