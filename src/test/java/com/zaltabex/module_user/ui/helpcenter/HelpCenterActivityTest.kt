/*
 * Submits feedback from HelpCenterActivity to a local BackendServer. It then checks the toast,
 * whether the screen finishes, and what the server stored.
 */
package com.zaltabex.module_user.ui.helpcenter

import android.view.View
import android.widget.EditText
import com.zaltabex.backend.BackendServer
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.module_host.latestToastText
import com.zaltabex.module_user.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Feedback, sent to the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class HelpCenterActivityTest {
    /**
     * A new server for each test instance, stopped after each test.
     */
    private val server = BackendServer(0)

    @After
    fun stop() = server.stop()

    private fun send(content: String): HelpCenterActivity {
        // Pointed at this server before the activity is built.
        AppConfigInfo.BASE_RELEASE_URL = server.url()
        val activity = Robolectric.buildActivity(HelpCenterActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etContent).setText(content)
        activity.findViewById<EditText>(R.id.etContact).setText("13800000000")
        activity.findViewById<View>(R.id.tvSubmit).performClick()
        // Polls for up to 10 s, idling the main looper, until any toast appears. On timeout it
        // just returns, and the assertions fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (latestToastText() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        return activity
    }

    @Test
    fun feedbackIsStoredByTheBackend() {
        val activity = send("希望增加批量处理")
        assertEquals("提交成功，感谢您的反馈", latestToastText())
        assertTrue(activity.isFinishing)
        // feedback holds each received body as text. The contact must appear in it as a JSON
        // field.
        assertTrue(server.feedback.single().contains("\"contact\":\"13800000000\""))
        assertTrue(server.feedback.single().contains("希望增加批量处理"))
    }

    @Test
    fun emptyMessageIsRefused() {
        // Whitespace alone counts as empty. Nothing reaches the server and the screen stays open.
        val activity = send("  ")
        assertEquals("反馈内容不能为空", latestToastText())
        assertFalse(activity.isFinishing)
        assertTrue(server.feedback.isEmpty())
    }
}
