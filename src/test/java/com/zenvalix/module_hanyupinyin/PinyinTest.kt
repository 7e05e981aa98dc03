/*
 * Drives the pinyin screens under Robolectric and checks titles, card images, toasts and which
 * sound assets play. recordSounds matches every descriptor handed to MediaPlayer to an asset file
 * under src/main/assets by its bytes. It appends that asset's relative path to played, which the
 * tests then assert on. Helpers start a screen with one Int or String extra, click and then drain
 * the main looper, and read text, background resource ids and the latest toast's message.
 */
package com.zenvalix.module_hanyupinyin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zenvalix.module_hanyupinyin.activity.LylActivity
import com.zenvalix.module_hanyupinyin.activity.MainKtszActivity
import com.zenvalix.module_hanyupinyin.activity.PinActivity
import com.zenvalix.module_hanyupinyin.activity.PinyipinActivity
import com.zenvalix.module_hanyupinyin.activity.PyddActivity
import com.zenvalix.module_hanyupinyin.activity.PyegActivity
import com.zenvalix.module_hanyupinyin.activity.ReadActivity
import com.zenvalix.module_hanyupinyin.activity.SdlxActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.zaltabex.stub.billing.BillingStub
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PinyinTest {

    /** Asset paths of the sounds handed to MediaPlayer, in order. */
    private val played = mutableListOf<String>()

    /**
     * JUnit makes a new instance for each test, so played only ever holds the current test's
     * sounds.
     */
    @Before
    fun recordSounds() {
        // MediaPlayer gets a descriptor into the resource apk: name it by the asset whose bytes sit at its offset.
        val dir = File("src/main/assets")
        // Keys are paths relative to the assets folder, such as "pinyin/a2.mp3", which is the form
        // the assertions use.
        val sounds = dir.walk().filter { it.isFile && it.extension in setOf("ogg", "mp3") }
            .associate { it.relativeTo(dir).path to it.readBytes() }
        // Only the offset into the packaged resources identifies the asset. Each asset's bytes are
        // compared with as many bytes read at that offset, and among the matches the largest wins,
        // since a shorter asset can equal the start of a longer one. No match records "?".
        DataSource.setFileDescriptorTransform { fd, offset ->
            val apk = FileInputStream(fd).channel
            val name = sounds.entries.filter { (_, bytes) ->
                ByteBuffer.allocate(bytes.size).also { apk.read(it, offset) }.array().contentEquals(bytes)
            }.maxByOrNull { it.value.size }?.key ?: "?"
            played += name
            name
        }
        // Every source gets an empty MediaInfo, so the shadow player can prepare whatever name the
        // transform returned.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    /**
     * Any value that is not an Int is cast to String, so an extra of another type throws
     * ClassCastException.
     */
    private fun <T : Activity> start(cls: Class<T>, extra: String, value: Any): T {
        val intent = Intent(ApplicationProvider.getApplicationContext(), cls)
        if (value is Int) intent.putExtra(extra, value) else intent.putExtra(extra, value as String)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Idling lets posted work such as toasts and playback run before the caller asserts.
     */
    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.shown(id: Int) = shadowOf(findViewById<View>(id).background).createdFromResId

    /** ToastUtils puts its text in the toast's own view. */
    private fun toast() = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun pictureCardsStepAndPlayTheirSounds() {
        val act = start(PinActivity::class.java, "type", "颜色")
        assertEquals("颜色", act.text(R.id.tvTitle))
        assertEquals(R.mipmap.img_red, act.shown(R.id.iv_card))
        act.click(R.id.zimu_qian)
        assertEquals("已经是第一个了", toast())
        act.click(R.id.zimu_hou)
        assertEquals(R.mipmap.img_orange, act.shown(R.id.iv_card))
        // Opening the screen records no sound; the first step plays the second card's yanse2.mp3.
        assertEquals(listOf("yanse2.mp3"), played)
        // Eight more steps reach card 10 and yanse10.mp3. The next step is refused with a toast
        // and card 10's grey image stays.
        repeat(8) { act.click(R.id.zimu_hou) }
        assertEquals("yanse10.mp3", played.last())
        act.click(R.id.zimu_hou)
        assertEquals("最后一个了噢", toast())
        assertEquals(R.mipmap.img_grey, act.shown(R.id.iv_card))
        act.click(R.id.zimuFanhui)
        assertEquals("yanse1.mp3", played.last())
    }

    /**
     * steps starts at 1 for the set shown on opening and counts each step that still moves. For
     * 单韵母, five steps move and the sixth shows the toast, so steps ends at 6.
     */
    @Test
    fun everyFinalsSetHasItsDatabaseRowAndPlaysItsSounds() {
        // type -> (number of picture sets, sound of the last set's fourth picture)
        val sets = mapOf("鼻韵母" to (9 to "pinyin/ong4.mp3"), "单韵母" to (6 to "pinyin/v4.mp3"),
            "复韵母" to (9 to "pinyin/er4.mp3"), "整体认读" to (16 to "pinyin/ying4.mp3"))
        for ((type, expected) in sets) {
            val act = start(LylActivity::class.java, "type", type)
            assertEquals(type, act.text(R.id.tvTitle))
            // This first-item toast also replaces the previous type's last-item toast, which would
            // otherwise end the loop below at once.
            act.click(R.id.iv_qian)
            assertEquals("当前已是第一个", toast())
            var steps = 1
            while (true) {
                act.click(R.id.iv_hou)
                if (toast() == "已是最后一个") break
                steps++
            }
            assertEquals(type, expected.first, steps)
            act.click(R.id.iv_4)
            assertEquals(expected.second, played.last())
        }
        val act = start(LylActivity::class.java, "type", "单韵母")
        assertEquals(R.mipmap.aa_img_a02, act.shown(R.id.iv_2))
        act.click(R.id.iv_2)
        assertEquals("pinyin/a2.mp3", played.last())
        act.click(R.id.iv_hou)
        assertEquals(R.mipmap.aa_img_o03, act.shown(R.id.iv_3))
        act.click(R.id.iv_3)
        assertEquals("pinyin/o3.mp3", played.last())
    }

    @Test
    fun readingShowsTheFlagsGroupCardByCard() {
        // Unlike PinActivity, this screen plays the first card's sound on opening, so one step
        // leaves both sm_b and sm_p in played.
        val act = start(ReadActivity::class.java, "flag", 1)
        assertEquals("声母", act.text(R.id.tvTitle))
        assertEquals(R.mipmap.pinyin_sm_b, act.shown(R.id.iv_card))
        act.click(R.id.zimu_hou)
        assertEquals(R.mipmap.pinyin_sm_p, act.shown(R.id.iv_card))
        assertEquals(listOf("pinyin/sm_b.mp3", "pinyin/sm_p.mp3"), played)
        val finals = start(ReadActivity::class.java, "flag", 0)
        assertEquals("韵母", finals.text(R.id.tvTitle))
        assertEquals(R.mipmap.aa_img_a01, finals.shown(R.id.iv_card))
        finals.click(R.id.zimu_qian)
        assertEquals("当前已是第一个", toast())
    }

    @Test
    fun spellingListsTheFlagsGroup() {
        val three = start(PinyipinActivity::class.java, "flag", 3)
        assertEquals("三拼音节", three.text(R.id.tvTitle))
        assertEquals("g + u + ā → guā", three.text(R.id.tvContent).lines().first())
        val two = start(PinyipinActivity::class.java, "flag", 0)
        assertEquals("单韵母拼读", two.text(R.id.tvTitle))
        assertEquals("b + ā → bā", two.text(R.id.tvContent).lines().first())
    }

    @Test
    fun hubsOpenTheirScreensOnlyForAPaidUser() {
        // hub -> (screen its first tile opens, extra it sends)
        val hubs = listOf(MainKtszActivity::class.java to (PinActivity::class.java to "动物"),
            SdlxActivity::class.java to (LylActivity::class.java to "鼻韵母"),
            PyddActivity::class.java to (ReadActivity::class.java to 1),
            PyegActivity::class.java to (PinyipinActivity::class.java to 0))
        for ((hub, _) in hubs) {
            val act = Robolectric.buildActivity(hub).setup().get()
            act.click(R.id.ivOne)
            assertNull(hub.simpleName, shadowOf(act).nextStartedActivity)
            assertEquals("开通会员后即可使用该功能", toast())
        }
        // Placed after the unpaid loop because nothing in this test sets it back; each hub is
        // built again afterwards so it sees the paid state.
        BillingStub.setPaid(ApplicationProvider.getApplicationContext(), true)
        for ((hub, target) in hubs) {
            val act = Robolectric.buildActivity(hub).setup().get()
            act.click(R.id.ivOne)
            val started = shadowOf(act).nextStartedActivity
            assertEquals(target.first.name, started.component!!.className)
            // Int extras travel under "flag" and String extras under "type".
            assertEquals(target.second, started.extras!!.get(if (target.second is Int) "flag" else "type"))
        }
    }
}
