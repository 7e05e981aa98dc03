/*
 * Binds ContentListActivity to the video list fragment; start launches this class with the given
 * title and id as extras.
 */
package com.zenvalix.module_article_video_seventh_style.ui.video

import android.content.Context
import com.zenvalix.module_article_video_seventh_style.ui.ContentListActivity

class SeventhStyleVideoListActivity : ContentListActivity() {
    override fun listFragment(id: String) = SeventhStyleVideoListFragment(id)

    companion object {
        fun start(context: Context, title: String, id: String) =
            start(context, SeventhStyleVideoListActivity::class.java, title, id)
    }
}
