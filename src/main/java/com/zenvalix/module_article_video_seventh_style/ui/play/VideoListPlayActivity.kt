/*
 * Builds a fixed-height VideoView above a ListView in code, loads the video list for the play list
 * id, and fills the list with titles. play prefixes an item's url with the base address and starts
 * playback, both for the initial pick and for taps.
 */
package com.zenvalix.module_article_video_seventh_style.ui.play

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.MediaController
import android.widget.SimpleAdapter
import android.widget.VideoView
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zenvalix.module_article_video_seventh_style.data.ContentApi

/**
 * The route /playvideo/route/ACTIVITY_VIDEO_LIST_PLAY: plays the videos of the "playListId" list,
 * starting at "playPosition" (the last one when the list is shorter); a tap on a row plays that one.
 */
class VideoListPlayActivity : Activity() {
    private lateinit var videoView: VideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoView = VideoView(this)
        videoView.setMediaController(MediaController(this))
        val list = ListView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // 220dp converted to pixels; at density 3.0 the player is 660 px tall.
            addView(videoView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (220 * resources.displayMetrics.density).toInt()))
            // Height 0 with weight 1 gives the list all the space below the player.
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        ContentApi.load("video", intent.getStringExtra("playListId")!!) { items ->
            if (items.isNullOrEmpty() || isDestroyed) return@load
            list.adapter = SimpleAdapter(
                this, items.map { mapOf("title" to it.title) }, android.R.layout.simple_list_item_1,
                arrayOf("title"), intArrayOf(android.R.id.text1)
            )
            list.setOnItemClickListener { _, _, position, _ -> play(items[position].url) }
            // coerceIn clamps the start index into the list: with 3 items, playPosition 7 plays
            // index 2 and -1 plays index 0.
            play(items[intent.getIntExtra("playPosition", 0).coerceIn(0, items.lastIndex)].url)
        }
    }

    private fun play(url: String) {
        videoView.setVideoURI(Uri.parse(AppConfigInfo.BASE_RELEASE_URL + url))
        videoView.start()
    }
}
