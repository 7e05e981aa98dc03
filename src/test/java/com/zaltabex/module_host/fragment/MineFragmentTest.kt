/*
 * Tests the Mine tab of MainActivity. Four rows open their screens. Clearing the cache asks first,
 * shows a loading dialog for a fixed time, and then shows a toast. Screens reached from an intent
 * are built with Robolectric so their content can be read.
 */
package com.zaltabex.module_host.fragment

import android.app.Activity
import android.widget.TextView
import com.zaltabex.backend.TestBackend
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.libbasecoreui.dialog.LoadingDialog
import com.zaltabex.libbasecoreui.ui.AboutUsActivity
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity
import com.zaltabex.module_host.MainActivity
import com.zaltabex.module_host.R
import com.zaltabex.module_host.latestToastText
import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity
import com.zaltabex.module_user.ui.privacy.PrivacySettingActivity
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The Mine tab of the launcher. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * single() fails unless exactly one MineFragment exists right after setup().
     */
    private val mine = activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()

    private fun click(id: Int) = mine.requireView().findViewById<TextView>(id).performClick()

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /**
     * Pops one intent per call, so each row's check reads the intent from its own click.
     */
    private fun nextStarted() = shadowOf(activity).nextStartedActivity

    @Test
    fun rowsOpenTheirScreens() {
        // tvYs opens the privacy settings. Their text must include the camera-permission line and
        // the privacy URL.
        click(R.id.tvYs)
        val privacyIntent = nextStarted()
        assertEquals(PrivacySettingActivity::class.java.name, privacyIntent.component!!.className)
        // The row's intent is used to build the real screen so its text can be checked.
        val privacy = Robolectric.buildActivity(PrivacySettingActivity::class.java, privacyIntent).setup().get()
        assertTrue(text(privacy, R.id.tvContent).contains("获取相机拍照权限，用于保证APP内照片拍摄"))
        assertTrue(text(privacy, R.id.tvContent).contains(AppConfigInfo.PRIVACY_URL))

        click(R.id.tvAbout)
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, nextStarted()).setup().get()
        assertEquals("花瓣剪辑助手", text(about, R.id.tvAppName))
        assertEquals("Example Co.", text(about, R.id.tvCompany))

        click(R.id.tvFeedback)
        assertEquals(HelpCenterActivity::class.java.name, nextStarted().component!!.className)
        click(R.id.tvKf)
        assertEquals(CustomerServiceActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun cleanCacheAsksThenLoadsThenToasts() {
        click(R.id.tvClean)
        // The first click shows a confirmation dialog, and Cancel just closes it.
        val tips = ShadowDialog.getLatestDialog() as CommonTipsDialog
        assertEquals("你确定要清除缓存吗？", tips.findViewById<TextView>(R.id.tvContent).text.toString())
        tips.findViewById<TextView>(R.id.tvCancel).performClick()
        assertFalse(tips.isShowing)

        click(R.id.tvClean)
        // Confirm replaces it with a loading dialog, which becomes the latest dialog.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvConfirm).performClick()
        val loading = ShadowDialog.getLatestDialog() as LoadingDialog
        assertTrue(loading.isShowing)
        // After 1000 ms the dialog is still up and no toast has shown. After 600 ms more, 1600 in
        // all, the dialog is gone and the success toast appears. So the delay lies between those
        // two times.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        assertTrue(loading.isShowing)
        assertNull(latestToastText())
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertFalse(loading.isShowing)
        assertEquals("清理成功", latestToastText())
    }

    companion object {
        // the Home tab loads its list from the app's backend: its replacement here
        @BeforeClass
        @JvmStatic
        fun backend() = TestBackend.use()

        @AfterClass
        @JvmStatic
        fun noBackend() = TestBackend.release()
    }
}
