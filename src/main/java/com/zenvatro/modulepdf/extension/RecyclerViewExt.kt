/*
 * Gives a RecyclerView a vertical LinearLayoutManager and one of two PDF list adapters. The click
 * callback is wired into the adapter before the adapter is set.
 */
package com.zenvatro.modulepdf.extension

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvatro.modulepdf.adapter.PdfListAdapter
import com.zenvatro.modulepdf.adapter.PdfListsAdapter
import com.zenvatro.modulepdf.entity.PdfInfoEntity

/**
 * PDF列表（带详情图标），点一项回调(位置, 该项)
 */
fun RecyclerView.initPdflistAdapter(list: List<PdfInfoEntity>, onClick: (Int, PdfInfoEntity) -> Unit) {
    layoutManager = LinearLayoutManager(context)
    // Each call replaces any earlier layout manager and adapter on this RecyclerView.
    adapter = PdfListAdapter(context, list).apply { setOnListClickListener(onClick) }
}

/**
 * PDF列表（带“文件大小：”），点一项回调(位置, 该项)
 */
fun RecyclerView.initPdfAdapter(list: List<PdfInfoEntity>, onClick: (Int, PdfInfoEntity) -> Unit) {
    layoutManager = LinearLayoutManager(context)
    adapter = PdfListsAdapter(context, list).apply { setOnListClickListener(onClick) }
}
