/*
 * Binds each PDFFileInfo to a row that shows its name, a size string from PDFUtils.FormetFileSize
 * and its time text. Taps on the row's relaPdf view go to the base adapter's listener, if one is
 * set.
 */
package com.zenvatro.modulepdf.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvatro.lib_pdf_editor.adapter.BaseSingleRVAdapter
import com.zenvatro.modulepdf.databinding.ItemPdfBinding
import com.zenvatro.modulepdf.model.PDFFileInfo
import com.zenvatro.modulepdf.utils.PDFUtils

class PDFsAdapter(val context: Context, val data: List<PDFFileInfo>) :
    BaseSingleRVAdapter<PDFFileInfo, ItemPdfBinding>(context, data) {
    protected override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ItemPdfBinding {
        return ItemPdfBinding.inflate(from, parent, false)
    }

    protected override fun bindView(binding: ItemPdfBinding, entity: PDFFileInfo, position: Int) {
        binding.tvName.setText(entity.fileName)
        binding.tvSize.setText(PDFUtils.FormetFileSize(entity.fileSize))
        binding.tvTime.setText(entity.time)

        // Only relaPdf reacts to taps, and the position reported is the one captured when this row
        // was bound.
        binding.relaPdf.setOnClickListener(View.OnClickListener {
            onListClickListener?.itemClick(position, entity)
        })
    }
}
