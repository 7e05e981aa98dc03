package com.zaltabex.module_host.fragment

import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.libbasecoreui.dialog.LoadingDialog
import com.zaltabex.libbasecoreui.ui.AboutUsActivity
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity
import com.zaltabex.module_host.R
import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity
import com.zaltabex.module_user.ui.privacy.PrivacySettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MineFragmentTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val fragment = MineFragment().also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    private fun clickRow(id: Int) = fragment.requireView().findViewById<TextView>(id).performClick()

    private fun text(activity: android.app.Activity, id: Int) =
        activity.findViewById<TextView>(id).text.toString()

    @Test
    fun rowsOpenTheirScreens() {
        clickRow(R.id.tvYs)
        val privacyIntent = shadowOf(activity.application).nextStartedActivity
        assertEquals(PrivacySettingActivity::class.java.name, privacyIntent.component!!.className)
        val privacy = Robolectric.buildActivity(PrivacySettingActivity::class.java, privacyIntent).setup().get()
        assertTrue(text(privacy, R.id.tvContent).contains("获取相机拍照权限"))
        assertTrue(text(privacy, R.id.tvContent).contains(AppConfigInfo.PRIVACY_URL))

        clickRow(R.id.tvAbout)
        val aboutIntent = shadowOf(activity).nextStartedActivity
        assertEquals(AboutUsActivity::class.java.name, aboutIntent.component!!.className)
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, aboutIntent).setup().get()
        assertEquals("花瓣剪辑助手", text(about, R.id.tvAppName))

        clickRow(R.id.tvFeedback)
        assertEquals(HelpCenterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        clickRow(R.id.tvKf)
        assertEquals(CustomerServiceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun cleanCacheAsksThenLoadsThenToasts() {
        clickRow(R.id.tvClean)
        val tips = ShadowDialog.getLatestDialog() as CommonTipsDialog
        assertEquals("你确定要清除缓存吗？", tips.findViewById<TextView>(R.id.tvContent).text.toString())
        tips.findViewById<TextView>(R.id.tvCancel).performClick()
        assertFalse(tips.isShowing)

        clickRow(R.id.tvClean)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvConfirm).performClick()
        val loading: Dialog = ShadowDialog.getLatestDialog() as LoadingDialog
        assertTrue(loading.isShowing)
        ShadowLooper.idleMainLooper(1400, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(loading.isShowing)
        assertNull(ShadowToast.getTextOfLatestToast())
        ShadowLooper.idleMainLooper(Duration.ofMillis(100))
        assertFalse(loading.isShowing)
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast())
    }
}
