/*
 * Tests the list screens of the two article/video modules against TestBackend's server. Each
 * screen is started from a bare host activity, its intent is turned into a real activity, and the
 * test waits for the list adapter. Rows are maps with a "title" key. Taps are checked by the next
 * started intent or by the view they fill. One test points BASE_RELEASE_URL at a stopped server
 * and restores it afterwards.
 */
package com.zenvalix.module_article_video_seventh_style

import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.FragmentActivity
import com.zaltabex.backend.BackendServer
import com.zaltabex.backend.TestBackend
import com.zaltabex.backend.findAll
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.module_host.utils.VideoPlayerUtil
import com.zenvalix.module_article_video_second_style.ui.article.SecondStyleArticleListActivity
import com.zenvalix.module_article_video_second_style.ui.video.SecondStyleVideoListActivity
import com.zenvalix.module_article_video_seventh_style.ui.article.ArticleDetailActivity
import com.zenvalix.module_article_video_seventh_style.ui.article.SeventhStyleArticleListActivity
import com.zenvalix.module_article_video_seventh_style.ui.play.VideoListPlayActivity
import com.zenvalix.module_article_video_seventh_style.ui.video.SeventhStyleVideoListActivity
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContentListTest {
    /**
     * Serves only as a launcher for start() calls. The intents it starts are read from its shadow.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * The non-null return type makes this throw at once if nothing was started.
     */
    private fun started(): Intent = shadowOf(host).nextStartedActivity

    /** Opens the list screen that [start] started and waits for its list to load. */
    private fun openList(start: () -> Unit): Pair<android.app.Activity, ListView> {
        start()
        val intent = started()
        // Builds whatever class the intent names, passing the intent, through an unchecked cast.
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out android.app.Activity>, intent).setup().get()
        // Each list screen must hold exactly one ListView.
        val list = findAll(activity.window.decorView, ListView::class.java).single()
        TestBackend.waitFor { list.adapter != null }
        return activity to list
    }

    /**
     * Each adapter item is a Map, and its "title" value is what the tests compare.
     */
    private fun titles(list: ListView) = (0 until list.adapter.count).map { (list.adapter.getItem(it) as Map<*, *>)["title"] }

    /**
     * The empty view is a TextView whose text tells an empty list apart from a failed load.
     */
    private fun emptyText(list: ListView) = (list.emptyView as TextView).text.toString()

    @Test
    fun videoListShowsTheItemsForItsIdAndATapPlaysThatItemsList() {
        val (activity, list) = openList { SeventhStyleVideoListActivity.start(host, "剪辑技巧", "492") }
        assertEquals("剪辑技巧", activity.findViewById<TextView>(R.id.seventh_style_title).text)
        assertEquals(listOf("剪辑入门：认识时间线", "转场与特效", "字幕与配音"), titles(list))

        // Row 1 must start the player with playlist id 4922.
        shadowOf(list).performItemClick(1)
        val play = started()
        assertEquals(VideoListPlayActivity::class.java.name, play.component!!.className)
        assertEquals("4922", play.getStringExtra("playListId"))
    }

    @Test
    fun unknownIdShowsAnEmptyList() {
        val (_, list) = openList { SeventhStyleVideoListActivity.start(host, "x", "no-such-id") }
        // An unknown id loads without error but gives no rows.
        assertEquals(0, list.adapter.count)
        assertEquals("暂无数据", emptyText(list))
    }

    @Test
    fun unreachableBackendSaysSo() {
        // A server that is started and then stopped yields a URL that nothing answers.
        val dead = BackendServer(0).apply { stop() }.url()
        val url = AppConfigInfo.BASE_RELEASE_URL
        AppConfigInfo.BASE_RELEASE_URL = dead
        try {
            val (_, list) = openList { SeventhStyleVideoListActivity.start(host, "剪辑技巧", "492") }
            assertEquals("加载失败，请检查网络", emptyText(list))
        } finally {
            AppConfigInfo.BASE_RELEASE_URL = url
        }
    }

    @Test
    fun playerPlaysTheListFromThePositionAndATappedRow() {
        VideoPlayerUtil.play("4921")
        // The player is built from the intent that play() started.
        val player = Robolectric.buildActivity(VideoListPlayActivity::class.java, started()).setup().get()
        val video = shadowOf(findVideo(player))
        // The video URI is set once the list has loaded in the background.
        TestBackend.waitFor { video.videoURIString != null }
        // playPosition 3 is past this two-video list: its last video plays
        assertEquals(TestBackend.server.url() + "media/4921-2.mp4", video.videoURIString)

        val rows = player.window.decorView.let { findAll(it, ListView::class.java).single() }
        // Tapping row 0 switches the video to the list's first item.
        shadowOf(rows).performItemClick(0)
        assertEquals(TestBackend.server.url() + "media/4921-1.mp4", video.videoURIString)
    }

    @Test
    fun articleListShowsItsArticlesAndATapShowsOne() {
        val (_, list) = openList { SeventhStyleArticleListActivity.start(host, "写作思维", "manus智能助手") }
        assertEquals(listOf("用智能助手列提纲", "从提纲到初稿"), titles(list))

        shadowOf(list).performItemClick(0)
        val detail = Robolectric.buildActivity(ArticleDetailActivity::class.java, started()).setup().get()
        // The detail screen has a single TextView holding the title, a blank line, then the body.
        val text = findAll(detail.window.decorView, TextView::class.java).single().text.toString()
        assertEquals(true, text.startsWith("用智能助手列提纲\n\n写作前先用一句话写下中心思想"))
    }

    @Test
    fun secondStyleScreensShowTheirLists() {
        // Both second-style screens load through the same openList path.
        val videos = openList { SecondStyleVideoListActivity.start(host, "斯诺克v5", "4") }.second
        assertEquals(listOf("斯诺克基本杆法", "斯诺克走位技巧"), titles(videos))
        val articles = openList { SecondStyleArticleListActivity.start(host, "雅思3v5", "雅思3") }.second
        assertEquals(listOf("雅思写作Task 2结构", "雅思口语Part 2准备"), titles(articles))
    }

    private fun findVideo(activity: android.app.Activity) = findAll(activity.window.decorView, VideoView::class.java).single()


    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestBackend.use()

        @AfterClass
        @JvmStatic
        fun noBackend() = TestBackend.release()
    }
}
