/*
 * Tests the launcher: what app start writes into settings, the tab row with its pager, and the
 * Compose tiles on three tabs. composeNodes, clickable and latestToastText are shared helpers that
 * other test files import. launcher points the app's backend at TestBackend's server before
 * building MainActivity, and fragmentAt finds a tab's fragment by its position in the pager's
 * adapter.
 */
package com.zaltabex.module_host

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.baidu.ocr.ui.activity.IdCardActivity
import com.baidu.ocr.ui.camera.CameraActivity
import com.google.gson.JsonParser
import com.zaltabex.backend.TestBackend
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.module_host.fragment.CameraFragment
import com.zaltabex.module_host.fragment.Fragment1
import com.zaltabex.moduledev.MyApplication
import com.zenvatro.lsx_ui_lib.TabLayout
import com.zenvatro.modulepdf.activity.PdfListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Semantics nodes of a fragment's compose screen, after it has composed. */
fun Fragment.composeNodes(): List<SemanticsNode> {
    // Gives Compose 100 ms of main-looper time to compose before the tree is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    // Assumes the fragment's view is a ComposeView whose first child is its Compose root. The
    // unmerged tree keeps every node separate.
    val root = ((view as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
    return root.all()
}

/** The latest toast's text, also for toasts that show their text in a view of their own (ToastUtils). */
fun latestToastText(): String? = ShadowToast.getTextOfLatestToast()
    ?: ShadowToast.getLatestToast()?.view?.let { v -> generateSequence(listOf(v)) { vs -> vs.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }.flatten().filterIsInstance<TextView>().firstOrNull()?.text?.toString() }

fun List<SemanticsNode>.clickable() = filter { it.config.contains(SemanticsActions.OnClick) }

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The URL is set first so the list loads that setup() starts already use it.
     */
    private fun launcher(): MainActivity {
        // the tabs load lists from the app's backend: its replacement here
        AppConfigInfo.BASE_RELEASE_URL = TestBackend.server.url()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Only fragments whose view sits directly in a ViewPager count, so a page the pager has not
     * created yet makes first() throw.
     */
    private fun MainActivity.fragmentAt(index: Int) =
        supportFragmentManager.fragments.first { (it.view?.parent as? ViewPager) != null && fragmentIndex(it) == index }

    /**
     * Compares by identity with the adapter's getItem, and throws if no position matches.
     */
    private fun MainActivity.fragmentIndex(f: Fragment) =
        (findViewById<ViewPager>(R.id.viewPager).adapter as androidx.fragment.app.FragmentPagerAdapter).let { a ->
            (0 until a.count).first { a.getItem(it) === f }
        }

    @Test
    fun appStartFillsSettingsAndSavesPrivacyData() {
        // Getting the context makes Robolectric create MyApplication, whose startup fills the
        // values checked below.
        ApplicationProvider.getApplicationContext<MyApplication>()
        assertEquals("花瓣剪辑助手", AppConfigInfo.APP_NAME)
        assertEquals("https://app-host.example/api/v1/", AppConfigInfo.BASE_RELEASE_URL)
        assertEquals("5", PrivacyConstantsUtils.channelId)
        // The privacy data is stored as JSON text in MMKV. It must hold 7 permission descriptions
        // and an empty policy list.
        val data = JsonParser.parseString(MmkvUtils.getString("WEB_PRIVACY_DATA")).asJsonObject
        assertEquals(7, data.getAsJsonArray("permissionDescription").size())
        assertEquals(0, data.getAsJsonArray("policyList").size())
    }

    @Test
    fun launcherShowsTabsAndATapSwitchesThePage() {
        val activity = launcher()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        val title = { i: Int -> tabs.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab).text.toString() }
        // The tab row's child count is taken as the number of tabs, and each title comes from the
        // tab's tv_tab view.
        assertEquals(listOf("首页", "相机", "工具", "发现", "资讯", "学习", "我的"), (0 until tabs.childCount).map(title))
        assertTrue(activity.fragmentAt(1) is CameraFragment)

        (tabs.getTabAt(3)!!.customView!!.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, pager.currentItem)
        assertTrue(activity.fragmentAt(3) is Fragment1)
    }

    @Test
    fun cameraTabShowsTitleBannerAndOneTile() {
        val nodes = launcher().fragmentAt(1).composeNodes()
        assertEquals(1, nodes.clickable().size)
        assertTrue(nodes.size > 3)
    }

    @Test
    fun fragment1TilesToast() {
        val activity = launcher()
        // Moving the pager to page 3 first makes it create that page's view, which fragmentAt
        // looks for.
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 3
        val tiles = activity.fragmentAt(3).composeNodes().clickable()
        assertEquals(6, tiles.size)
        tiles[0].config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("点击", latestToastText())
    }

    @Test
    fun toolTabTilesOpenScanIdCardAndPdfScreens() {
        val activity = launcher()
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        val tiles = activity.fragmentAt(2).composeNodes().clickable()
        // Taps the tiles in order and records what each one started. A tile that starts nothing
        // fails on the null intent.
        val started = tiles.map {
            it.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(activity).nextStartedActivity.component!!.className
        }
        val camera = CameraActivity::class.java.name
        val pdf = PdfListActivity::class.java.name
        // There are eight tiles. Positions 1, 3 and 4 open CameraActivity, position 2 opens
        // IdCardActivity, and positions 5 to 8 open PdfListActivity.
        assertEquals(listOf(camera, IdCardActivity::class.java.name, camera, camera, pdf, pdf, pdf, pdf), started)
    }
}
