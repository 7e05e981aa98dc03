/*
 * A click disables submit, packs the trimmed text of two fields into JSON and posts it from a
 * plain background thread. The reply body is parsed as JSON, and any failure becomes a local
 * answer with code -1. The result is handed back to the main thread, which re-enables submit and
 * acts on the code.
 */
package com.zaltabex.module_user.ui.helpcenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.module_user.R
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * Feedback: sends the message and contact to the app's backend (POST {BASE_RELEASE_URL}feedback)
 * and shows its answer; the screen closes once the backend has taken it (code 200).
 */
class HelpCenterActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, HelpCenterActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_help_center)
        val etContent = findViewById<EditText>(R.id.etContent)
        val etContact = findViewById<EditText>(R.id.etContact)
        val tvSubmit = findViewById<TextView>(R.id.tvSubmit)
        tvSubmit.setOnClickListener {
            // Stays disabled until an answer arrives, so repeated taps cannot send the same
            // feedback twice meanwhile.
            tvSubmit.isEnabled = false
            val body = JSONObject().put("content", etContent.text.toString().trim())
                .put("contact", etContact.text.toString().trim()).toString()
            Thread {
                val answer = try {
                    JSONObject(post(AppConfigInfo.BASE_RELEASE_URL + "feedback", body))
                } catch (e: Exception) {
                    // Network errors, non-JSON bodies and any other exception all end up in this
                    // answer, whose msg is then toasted.
                    JSONObject().put("code", -1).put("msg", "提交失败，请检查网络")
                }
                // View updates and toasts must run on the main thread, hence the hop back from the
                // worker thread.
                runOnUiThread {
                    tvSubmit.isEnabled = true
                    if (answer.optInt("code") == 200) {
                        ToastUtils.showShort("提交成功，感谢您的反馈")
                        finish()
                    } else {
                        ToastUtils.showShort(answer.optString("msg"))
                    }
                }
            }.start()
        }
    }

    private fun post(url: String, body: String): String {
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        conn.outputStream.use { it.write(body.toByteArray()) }
        // Status codes of 400 and above are read from the error stream, so a JSON error body still
        // reaches the caller and its msg can be shown.
        val stream = if (conn.responseCode < 400) conn.inputStream else conn.errorStream
        return stream.bufferedReader().use { it.readText() }
    }
}
