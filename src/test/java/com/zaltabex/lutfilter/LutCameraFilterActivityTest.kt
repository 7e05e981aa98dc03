/*
 * Checks the LUT filter screen. Saving without an image only shows a toast. A camera frame is
 * shown through the LUT and then saved under the app's Pictures folder. The album button asks for
 * an image picker result.
 */
package com.zaltabex.lutfilter

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.widget.ImageView
import com.zaltabex.lutfilter.activity.LutCameraFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LutCameraFilterActivityTest {
    private val activity = Robolectric.buildActivity(LutCameraFilterActivity::class.java).setup().get()

    /**
     * Throws unless the image view holds a BitmapDrawable.
     */
    private fun shown() = (activity.findViewById<ImageView>(R.id.lut_image).drawable as BitmapDrawable).bitmap

    @Test
    fun cameraPhotoGoesThroughTheLutAndIsSaved() {
        activity.findViewById<android.view.View>(R.id.lut_btn_save).performClick()
        assertEquals("请先拍照或选择图片", ShadowToast.getTextOfLatestToast())

        activity.findViewById<android.view.View>(R.id.lut_btn_camera).performClick()
        // the stand-in frame's last band is grey 0x808080; warm.cube maps it to about (146, 131, 120)
        val grey = shown().getPixel(119, 40)
        // Each channel may differ by up to 2 from the expected value.
        assertEquals(146f, Color.red(grey).toFloat(), 2f)
        assertEquals(131f, Color.green(grey).toFloat(), 2f)
        assertEquals(120f, Color.blue(grey).toFloat(), 2f)

        activity.findViewById<android.view.View>(R.id.lut_btn_save).performClick()
        // Exactly one file must exist there, and the toast must name its absolute path.
        val saved = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single()
        assertTrue(saved.length() > 0)
        assertEquals("已保存到 ${saved.absolutePath}", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun albumAsksThePickerForAnImage() {
        activity.findViewById<android.view.View>(R.id.lut_btn_album).performClick()
        // Started for a result, so it is read from nextStartedActivityForResult rather than
        // nextStartedActivity.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
    }
}
