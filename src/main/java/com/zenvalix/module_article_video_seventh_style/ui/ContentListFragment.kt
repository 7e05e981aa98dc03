/*
 * Subclasses name the backend list kind and the tap action. onCreateView builds a ListView and a
 * status TextView inside a FrameLayout, starts the load, and fills the adapter when the callback
 * arrives.
 */
package com.zenvalix.module_article_video_seventh_style.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.SimpleAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zenvalix.module_article_video_seventh_style.data.ContentApi
import com.zenvalix.module_article_video_seventh_style.data.ContentItem

/** A backend list (of [kind], for the "id" argument) as title/description rows; empty or failed shows a word. */
abstract class ContentListFragment : Fragment() {
    abstract val kind: String

    abstract fun onItemClick(item: ContentItem)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val list = ListView(context)
        val empty = TextView(context).apply { gravity = Gravity.CENTER; text = "加载中…" }
        // The ListView hides itself and shows this text while its adapter is absent or empty. One
        // view thus serves as the loading, failure and no-data message.
        list.emptyView = empty
        ContentApi.load(kind, requireArguments().getString("id")!!) { items ->
            if (view == null) return@load
            empty.text = if (items == null) "加载失败，请检查网络" else "暂无数据"
            val rows = items.orEmpty().map { mapOf("title" to it.title, "desc" to it.desc) }
            list.adapter = SimpleAdapter(
                context, rows, android.R.layout.simple_list_item_2,
                arrayOf("title", "desc"), intArrayOf(android.R.id.text1, android.R.id.text2)
            )
            // items is non-null whenever a row exists, because a null result produces zero rows,
            // so the !! is never reached with null.
            list.setOnItemClickListener { _, _, position, _ -> onItemClick(items!![position]) }
        }
        return FrameLayout(context).apply {
            addView(list)
            addView(empty)
        }
    }
}
