/*
 * Reuses the seventh-style list screen and article list fragment under a separate activity class.
 * start forwards title and id to ContentListActivity.start with this class as the target.
 */
package com.zenvalix.module_article_video_second_style.ui.article

import android.app.Activity
import com.zenvalix.module_article_video_seventh_style.ui.ContentListActivity
import com.zenvalix.module_article_video_seventh_style.ui.article.SeventhStyleArticleListFragment

class SecondStyleArticleListActivity : ContentListActivity() {
    override fun listFragment(id: String) = SeventhStyleArticleListFragment(id)

    companion object {
        fun start(activity: Activity, title: String, id: String) =
            start(activity, SecondStyleArticleListActivity::class.java, title, id)
    }
}
