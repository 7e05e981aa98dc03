/*
 * Tests what the launcher's tabs open: Home's list and its gated tool tiles, Fragment2's tiles and
 * its more link, and the pages inside Fragment3. tab() selects a tab by fragment type.
 * clickables() and tap() find Compose click actions by label and fire them. started() pops the
 * next intent the activity launched. The class-level hooks point the app at TestBackend's server
 * so the embedded lists load.
 */
package com.zaltabex.module_host.fragment

import android.content.Intent
import android.view.View
import android.widget.ListView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zaltabex.backend.TestBackend
import com.zaltabex.backend.findAll
import com.zaltabex.lutfilter.activity.LutCameraFilterActivity
import com.zaltabex.module_host.MainActivity
import com.zaltabex.module_host.R
import com.zaltabex.module_host.latestToastText
import com.zaltabex.stub.billing.BillingStub
import com.zenvalix.module_article_video_second_style.ui.article.SecondStyleArticleListActivity
import com.zenvalix.module_article_video_second_style.ui.video.SecondStyleVideoListActivity
import com.zenvalix.module_article_video_seventh_style.ui.article.SeventhStyleArticleListActivity
import com.zenvalix.module_article_video_seventh_style.ui.video.SeventhStyleVideoListActivity
import com.zenvatro.lsx_ui_lib.TabLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HostTabsTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Picks the first adapter position whose fragment is a T, selects that tab, and idles so the
     * pager shows it.
     */
    private inline fun <reified T : Fragment> tab(): T {
        val adapter = activity.findViewById<ViewPager>(R.id.viewPager).adapter as FragmentPagerAdapter
        val index = (0 until adapter.count).first { adapter.getItem(it) is T }
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.select()
        ShadowLooper.idleMainLooper()
        return adapter.getItem(index) as T
    }

    /**
     * Returns null when nothing was started. Each call consumes one intent.
     */
    private fun started(): Intent? = shadowOf(activity).nextStartedActivity

    /**
     * Also consumes the intent, so a second call looks at the next start.
     */
    private fun assertStarted(screen: Class<*>, title: String, id: String) {
        val intent = started()!!
        assertEquals(screen.name, intent.component!!.className)
        assertEquals(title, intent.getStringExtra("title"))
        assertEquals(id, intent.getStringExtra("id"))
    }

    /** The clickable Compose nodes under [root], each with its text or image description. */
    private fun clickables(root: View) = findAll(root, RootForTest::class.java)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        .filter { SemanticsActions.OnClick in it.config }
        .map { n ->
            val words = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            // Text pieces and descriptions are joined with no separator. A node with neither gets
            // "", which is how untitled tiles are found.
            words.joinToString("") to n
        }

    /**
     * Matches the label exactly. first() throws if no clickable node has it.
     */
    private fun tap(root: View, label: String) = tap(clickables(root).first { it.first == label }.second)

    private fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Idles so that whatever the click posted, an intent or a toast, is done before the next
        // assertion.
        ShadowLooper.idleMainLooper()
    }


    private fun embeddedListCount(fragment: Fragment): Int {
        val list = findAll(fragment.requireView(), ListView::class.java).single()
        // The adapter is set only after the background load, so it is polled for with
        // TestBackend.waitFor.
        TestBackend.waitFor { list.adapter != null }
        return list.adapter.count
    }

    @Test
    fun homeTabShowsTheClipListAndItsMoreOpensIt_toolTilesAreGated() {
        val home = tab<HomeFragment>()
        // Three rows come from the test backend. The more link opens the video list with id 492.
        assertEquals(3, embeddedListCount(home))
        tap(home.requireView(), "剪辑技巧")
        assertStarted(SeventhStyleVideoListActivity::class.java, "剪辑技巧", "492")

        val tiles = listOf("左侧大图", "右上图片", "右下图片1", "右下图片2")
        tap(home.requireView(), tiles[0])
        // For an unpaid user, a tile opens no screen, only a purchase dialog.
        assertNull(started())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        BillingStub.setPaid(activity, true)
        // For a paid user, each tile opens its screen. Only the class's simple name is compared.
        val screens = tiles.map { tap(home.requireView(), it); started()!!.component!!.className.substringAfterLast('.') }
        assertEquals(listOf("MoireremoveActivity", "WatermarkremoveActivity", "HandwrittenEraseActivity", "CartoonActivity"), screens)
    }

    @Test
    fun fragment2TilesToastAndItsMoreOpensTheArticleList() {
        val page = tab<Fragment2>()
        assertEquals(2, embeddedListCount(page))
        // The tiles are the clickable nodes that have no text or description.
        val tiles = clickables(page.requireView()).filter { it.first == "" }
        assertEquals(2, tiles.size)
        tiles.forEach {
            // Reset so that each tap must produce its own toast.
            ShadowToast.reset()
            tap(it.second)
            assertEquals("点击", latestToastText())
        }
        tap(page.requireView(), "写作思维")
        assertStarted(SeventhStyleArticleListActivity::class.java, "写作思维", "manus智能助手")
    }

    @Test
    fun fragment3PagesOpenTheirScreens() {
        val pager = tab<Fragment3>()
        // The inner pages live in Fragment3's child fragment manager, not in the activity's.
        val pages = pager.childFragmentManager.fragments
        pages.filterIsInstance<FragmentPage1>().single().requireView().findViewById<View>(R.id.tv_page1).performClick()
        assertStarted(SecondStyleVideoListActivity::class.java, "斯诺克v5", "4")

        pages.filterIsInstance<FragmentPage2>().single().requireView().findViewById<View>(R.id.tv_page2).performClick()
        assertStarted(SecondStyleArticleListActivity::class.java, "雅思3v5", "雅思3")

        // Switches the inner pager to page 2 and idles. FragmentPage3 is looked up again after the
        // switch rather than taken from pages.
        pager.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        ShadowLooper.idleMainLooper()
        assertEquals(2, pager.requireView().findViewById<ViewPager>(R.id.view_pager).currentItem)
        pager.childFragmentManager.fragments.filterIsInstance<FragmentPage3>().single()
            .requireView().findViewById<View>(R.id.btn_pz).performClick()
        assertEquals(LutCameraFilterActivity::class.java.name, started()!!.component!!.className)
    }

    companion object {
        /**
         * Runs before any activity of this class is built. AfterClass clears the setting so other
         * classes get the app's own URL.
         */
        @BeforeClass
        @JvmStatic
        fun backend() = TestBackend.use()

        @AfterClass
        @JvmStatic
        fun noBackend() = TestBackend.release()
    }
}
