/*
 * Pairs ContentListActivity with the article list fragment; start fills in this class as the
 * activity to launch.
 */
package com.zenvalix.module_article_video_seventh_style.ui.article

import android.content.Context
import com.zenvalix.module_article_video_seventh_style.ui.ContentListActivity

class SeventhStyleArticleListActivity : ContentListActivity() {
    override fun listFragment(id: String) = SeventhStyleArticleListFragment(id)

    companion object {
        fun start(context: Context, title: String, id: String) =
            start(context, SeventhStyleArticleListActivity::class.java, title, id)
    }
}
