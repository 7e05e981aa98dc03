package com.zenvalix.module_article_video_seventh_style.ui.video

import androidx.core.os.bundleOf
import com.zaltabex.module_host.utils.VideoPlayerUtil
import com.zenvalix.module_article_video_seventh_style.data.ContentItem
import com.zenvalix.module_article_video_seventh_style.ui.ContentListFragment

/** The video list for an id; a tap plays the video's play list. */
class SeventhStyleVideoListFragment() : ContentListFragment() {
    constructor(id: String) : this() {
        arguments = bundleOf("id" to id)
    }

    override val kind = "video"

    override fun onItemClick(item: ContentItem) = VideoPlayerUtil.play(item.pid)
}
