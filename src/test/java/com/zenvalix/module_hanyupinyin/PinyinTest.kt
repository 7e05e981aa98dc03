package com.zenvalix.module_hanyupinyin

import android.app.Activity
import android.content.Intent
import android.view.View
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.FileInputStream
import android.widget.TextView

@RunWith(RobolectricTestRunner::class)
class PinyinTest {

    /** Asset paths of the sounds handed to MediaPlayer, in order. */
    private val played = mutableListOf<String>()

    @Before
    fun recordSounds() {
        // MediaPlayer gets an asset's file descriptor: name the data source by the asset whose bytes it holds.
        val dir = File("src/main/assets")
        val byContent = dir.walk().filter { it.isFile && it.name.matches(Regex(".*\\.(ogg|mp3)")) }
            .associate { String(it.readBytes(), Charsets.ISO_8859_1) to it.relativeTo(dir).path }
        DataSource.setFileDescriptorTransform { fd, _ ->
            byContent[String(FileInputStream(fd).readBytes(), Charsets.ISO_8859_1)] ?: "?"
        }
        ShadowMediaPlayer.setMediaInfoProvider { ds ->
            played += byContent.values.first { DataSource.toDataSource(it) == ds }
            ShadowMediaPlayer.MediaInfo()
        }
    }

    private fun <T : Activity> start(cls: Class<T>, extra: String, value: Any): T {
        val intent = Intent(ApplicationProvider.getApplicationContext(), cls)
        if (value is Int) intent.putExtra(extra, value) else intent.putExtra(extra, value as String)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun Activity.click(name: String) {
        findViewById<View>(resources.getIdentifier(name, "id", packageName)).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun Activity.text(name: String) =
        findViewById<TextView>(resources.getIdentifier(name, "id", packageName)).text.toString()

    private fun Activity.shown(name: String) =
        shadowOf(findViewById<View>(resources.getIdentifier(name, "id", packageName)).background).createdFromResId

    /** ToastUtils puts its text in the toast's own view. */
    private fun toast() = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun pictureCardsStepAndPlayTheirSounds() {
        val act = start(PinActivity::class.java, "type", "颜色")
        assertEquals("颜色", act.text("tvTitle"))
        assertEquals(R.mipmap.img_red, act.shown("iv_card"))
        act.click("zimu_qian")
        assertEquals("已经是第一个了", toast())
        act.click("zimu_hou")
        assertEquals(R.mipmap.img_orange, act.shown("iv_card"))
        assertEquals(listOf("yanse2.mp3"), played)
        repeat(8) { act.click("zimu_hou") }
        assertEquals("yanse10.mp3", played.last())
        act.click("zimu_hou")
        assertEquals("最后一个了噢", toast())
        assertEquals(R.mipmap.img_grey, act.shown("iv_card"))
        act.click("zimuFanhui")
        assertEquals("yanse1.mp3", played.last())
    }

    @Test
    fun everyFinalsSetHasItsDatabaseRowAndPlaysItsSounds() {
        // type -> (number of picture sets, sound of the last set's fourth picture)
        val sets = mapOf("鼻韵母" to (9 to "pinyin/ong4.mp3"), "单韵母" to (6 to "pinyin/v4.mp3"),
            "复韵母" to (9 to "pinyin/er4.mp3"), "整体认读" to (16 to "pinyin/ying4.mp3"))
        for ((type, expected) in sets) {
            val act = start(LylActivity::class.java, "type", type)
            assertEquals(type, act.text("tvTitle"))
            act.click("iv_qian")
            assertEquals("当前已是第一个", toast())
            var steps = 1
            while (true) {
                act.click("iv_hou")
                if (toast() == "已是最后一个") break
                steps++
            }
            assertEquals(type, expected.first, steps)
            act.click("iv_4")
            assertEquals(expected.second, played.last())
        }
        val act = start(LylActivity::class.java, "type", "单韵母")
        assertEquals(R.mipmap.aa_img_a02, act.shown("iv_2"))
        act.click("iv_2")
        assertEquals("pinyin/a2.mp3", played.last())
        act.click("iv_hou")
        assertEquals(R.mipmap.aa_img_o03, act.shown("iv_3"))
        act.click("iv_3")
        assertEquals("pinyin/o3.mp3", played.last())
    }

    @Test
    fun readingShowsTheFlagsGroupCardByCard() {
        val act = start(ReadActivity::class.java, "flag", 1)
        assertEquals("声母", act.text("tvTitle"))
        assertEquals(R.mipmap.pinyin_sm_b, act.shown("iv_card"))
        act.click("zimu_hou")
        assertEquals(R.mipmap.pinyin_sm_p, act.shown("iv_card"))
        assertEquals(listOf("pinyin/sm_b.mp3", "pinyin/sm_p.mp3"), played)
        val finals = start(ReadActivity::class.java, "flag", 0)
        assertEquals("韵母", finals.text("tvTitle"))
        assertEquals(R.mipmap.aa_img_a01, finals.shown("iv_card"))
        finals.click("zimu_qian")
        assertEquals("当前已是第一个", toast())
    }

    @Test
    fun spellingListsTheFlagsGroup() {
        val three = start(PinyipinActivity::class.java, "flag", 3)
        assertEquals("三拼音节", three.text("tvTitle"))
        assertEquals("g + u + ā → guā", three.text("tvContent").lines().first())
        val two = start(PinyipinActivity::class.java, "flag", 0)
        assertEquals("单韵母拼读", two.text("tvTitle"))
        assertEquals("b + ā → bā", two.text("tvContent").lines().first())
    }

    @Test
    fun hubsOpenNothingForAnUnpaidUser() {
        for (hub in listOf(MainKtszActivity::class.java, SdlxActivity::class.java, PyddActivity::class.java, PyegActivity::class.java)) {
            val act = Robolectric.buildActivity(hub).setup().get()
            act.click("ivOne")
            assertNull(hub.simpleName, shadowOf(act).nextStartedActivity)
        }
    }
}
