/*
 * Checks the cartoon feature in two ways. The first test runs it end to end, from the launch
 * intent through picking a photo to one saved file in DCIM/Camera. The second runs toCartoon on a
 * small bitmap and reads single pixels.
 */
package com.sy.module_image_matting_hmy

import android.app.Application
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.sy.lib_image_processing.ComposeDriver.answerPicker
import com.sy.lib_image_processing.ComposeDriver.noisePng
import com.sy.lib_image_processing.ComposeDriver.waitFor
import com.sy.module_image_matting_hmy.ui.CartoonActivity
import com.sy.module_image_matting_hmy.utils.ImageMattingUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CartoonTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun startCarton_picksAPhoto_makesTheCartoon_andSavesItToCamera() {
        ImageMattingUtils.startCarton()
        // The launch goes through the application, so the application's shadow holds the intent.
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        val act = Robolectric.buildActivity(CartoonActivity::class.java, intent).setup().get()
        answerPicker(act, noisePng(tmp.root, 64))
        val save = ArrayList<View>().also { act.window.decorView.findViewsWithText(it, "保存到相册", View.FIND_VIEWS_WITH_TEXT) }[0] as Button
        // Runs until the cartoon is ready and the save button is enabled.
        waitFor("cartoon") { save.isEnabled }
        save.performClick()
        val camera = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
        // single() also fails if another run left a file in this folder.
        assertTrue(camera.listFiles()!!.single().name.startsWith("cartoon_"))
    }

    @Test
    fun toCartoon_outlinesSharpChanges_andKeepsFourLevelsPerChannel() {
        val dark = 0xFF102030.toInt()
        // Columns 0–1 are white (-1) and columns 2–3 are dark, which gives one sharp edge in each
        // row.
        val src = Bitmap.createBitmap(IntArray(16) { if (it % 4 < 2) -1 else dark }, 4, 4, Bitmap.Config.ARGB_8888)
        val out = CartoonActivity.toCartoon(src)
        // White lands on 0xE0 and every dark channel (0x10, 0x20, 0x30) lands on 0x20. Column 1,
        // beside the edge, turns black.
        assertEquals(0xFFE0E0E0.toInt(), out.getPixel(0, 0))
        assertEquals(0xFF000000.toInt(), out.getPixel(1, 0))
        assertEquals(0xFF202020.toInt(), out.getPixel(3, 0))
    }
}
