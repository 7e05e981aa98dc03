/*
 * Robolectric tests for four image tools: watermark removal, moire removal, handwriting erase and
 * a tamper check. The tests drive the tools through ComposeDriver against a local ImageApiServer.
 * They cover picking and processing a photo, saving into DCIM/Camera, the exit prompt for unsaved
 * results, unopenable picks, the TestActivity grid, and ImageProcessViewModel's error states. The
 * server address and key string reach the app through system properties, which are set before each
 * test.
 */
package com.sy.lib_image_processing

import android.Manifest
import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Environment
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.sy.lib_image_processing.ComposeDriver.answerPicker
import com.sy.lib_image_processing.ComposeDriver.click
import com.sy.lib_image_processing.ComposeDriver.noisePng
import com.sy.lib_image_processing.ComposeDriver.texts
import com.sy.lib_image_processing.ComposeDriver.waitFor
import com.sy.lib_image_processing.data.ImageProcessViewModel
import com.sy.lib_image_processing.ext.ImageProcessState
import com.sy.lib_image_processing.stub.ImageApiServer
import com.sy.lib_secretkey.SecretkeyUtils
import com.zaltabex.stub.billing.BillingStub
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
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
class ImageProcessingTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Saved results are expected in this folder, and the tests count the files in it.
     */
    private val camera get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")

    companion object {
        // One stand-in for the whole run: the app builds its API client once.
        private val server by lazy { ImageApiServer("app-id", "secret", 0) }
    }

    @Before
    fun setUp() {
        // The key value matches the credentials the server was built with, so the app's requests
        // are accepted.
        System.setProperty("imageApi.baseUrl", server.baseUrl())
        System.setProperty("secretkey.Textln_scan", "app-id,secret")
    }

    private fun <T : Activity> start(cls: Class<T>) = Robolectric.buildActivity(cls).setup().get()

    private fun pickAndProcess(act: Activity, file: File) {
        click(act, "选择照片")
        answerPicker(act, file)
        click(act, "开始处理")
        // Processing finishes off the main thread, so the test polls until the save button
        // appears.
        waitFor("result") { "保存到相册" in texts(act) }
    }

    private fun back(act: Activity) {
        (act as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        ComposeDriver.idle()
    }

    @Test
    fun watermark_leavingUnsavedAsks_andSaveStoresTheResultInCamera() {
        val act = start(WatermarkremoveActivity::class.java)
        pickAndProcess(act, noisePng(tmp.root, 64))
        back(act)
        // With an unsaved result, back asks for confirmation instead of finishing.
        assertFalse(act.isFinishing)
        assertTrue("还未保存，退出会丢失结果，您确定要退出吗？" in texts(act))
        click(act, "保存")
        waitFor("save, then leave") { act.isFinishing }
        // Choosing save on the prompt stores exactly one file and then leaves.
        assertEquals(1, camera.listFiles()!!.size)
    }

    @Test
    fun moire_paidUserGetsResult_andCancelOnExitLeavesWithoutSaving() {
        BillingStub.setPaid(app, true)
        val act = start(MoireremoveActivity::class.java)
        pickAndProcess(act, noisePng(tmp.root, 64))
        back(act)
        // Cancel on the prompt leaves at once. The Camera folder may not exist at all, which is
        // why the check uses isNullOrEmpty.
        click(act, "取消")
        assertTrue(act.isFinishing)
        assertTrue(camera.listFiles().isNullOrEmpty())
    }

    @Test
    fun handwriting_saveButtonStoresAndStays_thenBackLeavesWithoutAsking() {
        val act = start(HandwrittenEraseActivity::class.java)
        pickAndProcess(act, noisePng(tmp.root, 64))
        click(act, "保存到相册")
        // The result's own save button stores the file and keeps the screen open; after that, back
        // leaves without asking.
        waitFor("saved file") { camera.listFiles()?.size == 1 }
        assertFalse(act.isFinishing)
        back(act)
        assertTrue(act.isFinishing)
    }

    @Test
    fun tamperCheck_verdictFollowsTheApiAnswer() {
        BillingStub.setPaid(app, true)
        // The permission is granted beforehand, so no request interrupts the flow.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The image with the pasted flat square must be judged 有篡改, and the pure noise image must
        // be judged 无篡改.
        for ((pasted, verdict) in listOf(true to "有篡改", false to "无篡改")) {
            val act = start(PstestActivity::class.java)
            click(act, "选择照片")
            answerPicker(act, noisePng(tmp.root, 64, pasted))
            waitFor("picked photo") { "一键识别" in texts(act) }
            click(act, "一键识别")
            waitFor(verdict) { verdict in texts(act) }
        }
    }

    @Test
    fun aPickedPhotoThatCantBeOpenedCrashesNothing() {
        BillingStub.setPaid(app, true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val before = main.uncaughtExceptionHandler
        // Uncaught exceptions on the main thread are collected here instead of ending the run. The
        // finally block restores the old handler even when a step throws.
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            for (screen in listOf(PstestActivity::class.java, WatermarkremoveActivity::class.java)) {
                val act = start(screen)
                click(act, "选择照片")
                // This file is never created, so opening the picked URI fails.
                answerPicker(act, File(tmp.root, "gone.png"))
                // Ten rounds of sleeping and idling give any background load time to fail and post
                // its result.
                repeat(10) { Thread.sleep(25); ComposeDriver.idle() }
            }
        } finally {
            main.uncaughtExceptionHandler = before
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun testActivity_gridOpensTheFourTools() {
        val act = start(TestActivity::class.java)
        listOf("去水印", "PS篡改检测", "手写文字擦除", "去摩尔纹").forEachIndexed { i, title ->
            click(act, index = i)
            assertTrue(title in texts(act))
            back(act)
        }
    }

    @Test
    fun processing_refusesBigOrOddSizedImages_unsplittableKeys_andNon200Codes() {
        // Loads keys from the current properties, which is why it runs again after each property
        // change below.
        SecretkeyUtils.initSecretKeyList(app)
        val model = ImageProcessViewModel()
        // The last state the flow emits is the outcome being checked.
        fun run(file: File) = runBlocking { model.watermarkRemove(app, Uri.fromFile(file).toString()).toList() }.last()
        // The file is 10 MiB plus one byte, just over a 10×1024×1024 limit. Its content is empty,
        // so the size check runs before any decoding.
        val big = tmp.newFile("big.png").apply { RandomAccessFile(this, "rw").use { it.setLength(10L * 1024 * 1024 + 1) } }
        assertEquals(ImageProcessState.Error("图片大小不超过10M"), run(big))
        // A 16-pixel image is rejected on its dimensions, while the 64-pixel image below passes
        // that check.
        assertEquals(ImageProcessState.Error("图片尺寸不符"), run(noisePng(tmp.root, 16)))
        val ok = noisePng(tmp.root, 64)
        // A value with no comma cannot be split into id and secret.
        System.setProperty("secretkey.Textln_scan", "no-separator")
        SecretkeyUtils.initSecretKeyList(app)
        assertEquals(ImageProcessState.Error("秘钥解析出错"), run(ok))
        // A wrong secret makes the server reply with code 40101, and the error state carries that
        // code.
        System.setProperty("secretkey.Textln_scan", "app-id,wrong")
        SecretkeyUtils.initSecretKeyList(app)
        assertEquals(ImageProcessState.Error("图片处理失败：错误码40101"), run(ok))
    }
}
