/*
 * Shows an article from the two extras that start sets, title and content. The text is laid out in
 * code as one padded TextView inside a ScrollView, with no layout resource.
 */
package com.zenvalix.module_article_video_seventh_style.ui.article

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import com.zenvalix.module_article_video_seventh_style.data.ContentItem

/** Shows one article: its title, then its text. */
class ArticleDetailActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Converts 16dp to pixels: at density 2.0 the padding is 32 px, and toInt drops any
        // fraction.
        val pad = (16 * resources.displayMetrics.density).toInt()
        setContentView(ScrollView(this).apply {
            addView(TextView(this@ArticleDetailActivity).apply {
                setPadding(pad, pad, pad, pad)
                textSize = 16f
                text = intent.getStringExtra("title") + "\n\n" + intent.getStringExtra("content")
            })
        })
    }

    companion object {
        /**
         * Only the item's title and content travel in the intent.
         */
        fun start(context: Context, item: ContentItem) {
            context.startActivity(
                Intent(context, ArticleDetailActivity::class.java)
                    .putExtra("title", item.title).putExtra("content", item.content)
            )
        }
    }
}
