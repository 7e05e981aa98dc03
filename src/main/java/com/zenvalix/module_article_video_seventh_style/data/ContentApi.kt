package com.zenvalix.module_article_video_seventh_style.data

import android.os.Handler
import android.os.Looper
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import org.json.JSONObject
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

/** One entry of a backend list: a video (pid = its play list, url = its file) or an article. */
data class ContentItem(val title: String, val desc: String, val pid: String, val content: String, val url: String)

/** The backend's lists: `{BASE_RELEASE_URL}video/list?id=` and `article/list?id=`. */
object ContentApi {
    private val main = Handler(Looper.getMainLooper())

    /** Loads off the main thread; [done] runs on it with the items, or null when the backend can't be reached. */
    fun load(kind: String, id: String, done: (List<ContentItem>?) -> Unit) {
        thread {
            val items = try {
                val json = URL(AppConfigInfo.BASE_RELEASE_URL + kind + "/list?id=" + URLEncoder.encode(id, "UTF-8")).readText()
                val data = JSONObject(json).getJSONArray("data")
                List(data.length()) {
                    data.getJSONObject(it).run {
                        ContentItem(optString("title"), optString("desc"), optString("pid"), optString("content"), optString("url"))
                    }
                }
            } catch (e: Exception) {
                null
            }
            main.post { done(items) }
        }
    }
}
