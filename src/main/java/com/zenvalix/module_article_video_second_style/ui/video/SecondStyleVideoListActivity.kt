/*
 * Same screen as the seventh-style video list under its own class. listFragment supplies the video
 * list fragment for the id, and start launches this class with title and id extras.
 */
package com.zenvalix.module_article_video_second_style.ui.video

import android.app.Activity
import com.zenvalix.module_article_video_seventh_style.ui.ContentListActivity
import com.zenvalix.module_article_video_seventh_style.ui.video.SeventhStyleVideoListFragment

class SecondStyleVideoListActivity : ContentListActivity() {
    override fun listFragment(id: String) = SeventhStyleVideoListFragment(id)

    companion object {
        fun start(activity: Activity, title: String, id: String) =
            start(activity, SecondStyleVideoListActivity::class.java, title, id)
    }
}
