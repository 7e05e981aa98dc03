/*
 * Shows a row of colour swatches and marks one as selected with a ring view. Each bind tints the
 * swatch with its Int colour. A click stores the new index in selectPosition, rebinds every row so
 * only that row shows the ring, and then reports the choice to the listener.
 */
package com.zenvatro.modulepdf.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvatro.lib_pdf_editor.adapter.BaseSingleRVAdapter
import com.zenvatro.modulepdf.R
import com.zenvatro.modulepdf.databinding.ItemColorLayoutBinding

class ColorListAdapter(val context: Context, val data: List<Int>) :
    BaseSingleRVAdapter<Int, ItemColorLayoutBinding>(context, data) {
    /**
     * Index of the selected swatch, starting at the first item. The click handler writes it, and
     * every bind reads it to show or hide the ring.
     */
    public var selectPosition = 0

    protected override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ItemColorLayoutBinding {
        return ItemColorLayoutBinding.inflate(from, parent, false)
    }

    protected override fun bindView(binding: ItemColorLayoutBinding, entity: Int, position: Int) {
        // The item at position 2 is drawn with a bordered swatch and a black selection ring
        if (position == 2) {
            binding.selectBg.imageTintList= ColorStateList.valueOf(Color.BLACK)
            // Tint is cleared so the entry's colour is not applied over the bordered drawable.
            binding.cvColorView.imageTintList=null
            binding.cvColorView.setImageResource(R.drawable.round4_with_border)
        } else {
            binding.selectBg.imageTintList=ColorStateList.valueOf(Color.WHITE)
            binding.cvColorView.setImageResource(R.drawable.round4)
            binding.cvColorView.imageTintList=ColorStateList.valueOf(entity)
        }

        binding.getRoot().setOnClickListener {
            // Tapping the swatch that is already selected causes no redraw and no callback.
            if (selectPosition == position) {
                return@setOnClickListener
            }
            selectPosition = position
            // Each row's ring visibility is set only in bindView, so this full rebind is what
            // hides the ring on the previously selected row.
            this@ColorListAdapter.notifyDataSetChanged()

            onListClickListener?.itemClick(position, entity)
        }
        if (selectPosition == position) {
            binding.selectBg.setVisibility(View.VISIBLE)
        } else {
            binding.selectBg.setVisibility(View.GONE)
        }
    }
}
