package com.zenvalix.module_article_video_seventh_style.ui.article

import androidx.core.os.bundleOf
import com.zenvalix.module_article_video_seventh_style.data.ContentItem
import com.zenvalix.module_article_video_seventh_style.ui.ContentListFragment

/** The article list for an id; a tap shows the article. */
class SeventhStyleArticleListFragment() : ContentListFragment() {
    constructor(id: String) : this() {
        arguments = bundleOf("id" to id)
    }

    override val kind = "article"

    override fun onItemClick(item: ContentItem) = ArticleDetailActivity.start(requireContext(), item)
}
