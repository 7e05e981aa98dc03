/*
 * Drives the OCR screens end to end under Robolectric with native graphics. Each test draws text
 * or a QR code into an image file with AWT, feeds it to a screen through a faked camera or album
 * result, and polls until the expected text, toast or dialog state appears. Recognition finishes
 * off the main thread, so until keeps idling the main looper to let posted results land. Several
 * tests overwrite the shared save file from FileUtils before opening a result screen. history
 * reads the scan_file table to check what a result screen stored.
 */
package com.baidu.ocr.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.baidu.ocr.ui.activity.BankCardActivity
import com.baidu.ocr.ui.activity.BankResultActivity
import com.baidu.ocr.ui.activity.IdCardActivity
import com.baidu.ocr.ui.activity.IdCardResultActivity
import com.baidu.ocr.ui.camera.CameraActivity
import com.baidu.ocr.ui.camera.ResultActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.shineyie.ocrdiscernment.bean.DatabaseManager
import com.shineyie.ocrdiscernment.utils.FileUtils
import com.zaltabex.module_host.latestToastText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The OCR jobs on images drawn here (CJK font of the machine) and read by tesseract / zxing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrJobsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * This is a getter, so each use asks FileUtils for the path again.
     */
    private val saveFile get() = FileUtils.getSaveFile(app)

    private fun draw(file: File, vararg lines: String): File {
        // Each line adds 50 px to a 40 px margin: two lines give a 760 x 140 image with baselines
        // at y = 60 and 110.
        val image = BufferedImage(760, 40 + 50 * lines.size, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().run {
            color = Color.WHITE
            fillRect(0, 0, image.width, image.height)
            color = Color.BLACK
            font = Font.createFont(Font.TRUETYPE_FONT, File("/usr/share/fonts/truetype/wqy/wqy-zenhei.ttc")).deriveFont(32f)
            lines.forEachIndexed { i, line -> drawString(line, 30, 60 + 50 * i) }
        }
        ImageIO.write(image, "jpg", file)
        return file
    }

    /** Lets the recogniser's thread work and its answer reach the main thread. */
    private fun until(what: String, done: () -> Boolean) {
        // Gives up after 60 s and fails with the name of what was awaited. Between checks it
        // sleeps 50 ms, then runs whatever work has been posted to the main looper.
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    private fun history(): List<String> =
        DatabaseManager.getInstance(app).scanFileDatabase.openHelper.readableDatabase.query("SELECT name || ':' || text FROM scan_file").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }

    /**
     * Both confirm buttons share one id, so the lookup is scoped to the container that holds the
     * wanted one.
     */
    private fun Activity.click(container: Int, button: Int) = findViewById<View>(container).findViewById<View>(button).performClick()

    private fun generalCamera(): CameraActivity {
        // A bare host activity only records the intent that CameraActivity.start builds, and that
        // intent is then used to create the camera screen.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CameraActivity.start(host, "general")
        return Robolectric.buildActivity(CameraActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun CameraActivity.pickFromAlbum(photo: File) {
        findViewById<View>(R.id.album_button).performClick()
        // The album pick is faked: the ACTION_PICK request is checked, then answered with a file
        // URI for the drawn image.
        val pick = shadowOf(this).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(this).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    private fun CameraActivity.confirmBoth() {
        // Confirms the crop first, then the result preview.
        click(R.id.crop_container, R.id.confirm_button)
        click(R.id.confirm_result_container, R.id.confirm_button)
    }

    private fun resultText(intent: Intent, expected: String): String {
        val screen = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
        val text = screen.findViewById<TextView>(R.id.tv_result)
        // Waits for the expected text to appear, then returns the whole text for further checks.
        until(expected) { text.text.contains(expected) }
        return text.text.toString()
    }

    @Test
    fun generalTextFromTheAlbumIsShownCopiedAndSaved() {
        val camera = generalCamera()
        camera.pickFromAlbum(draw(File(app.cacheDir, "album.jpg"), "今天天气很好", "Hello OCR 2026"))
        camera.confirmBoth()
        val next = shadowOf(camera).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, next.component!!.className)
        // The general flow starts ResultActivity with card_type 0 and finishes the camera screen.
        assertEquals(0, next.getIntExtra("card_type", -1))
        assertTrue(camera.isFinishing)

        val screen = Robolectric.buildActivity(ResultActivity::class.java, next).setup().get()
        val text = screen.findViewById<TextView>(R.id.tv_result)
        until("recognised text") { text.text.contains("今天天气很好") }
        assertTrue(text.text.contains("Hello OCR 2026"))
        // The right-hand button copies the result to the clipboard and shows a toast.
        screen.findViewById<View>(R.id.right).performClick()
        assertEquals(text.text.toString(), app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        assertEquals("扫描结果已复制！", latestToastText())
        // The history row is written asynchronously, so the test polls for an entry made of the
        // label prefix plus the shown text.
        until("history") { history().contains("图片文字:" + text.text) }
    }

    @Test
    fun aPhotoWithNoTextShowsTheFailure() {
        val camera = generalCamera()
        // Uses the take-photo button instead of an album image. The test expects recognition of
        // what that path saves to fail with the failure toast.
        camera.findViewById<View>(R.id.take_photo_button).performClick()
        camera.confirmBoth()
        Robolectric.buildActivity(ResultActivity::class.java, shadowOf(camera).nextStartedActivity).setup()
        until("failure toast") { latestToastText() == "识别失败！请重试" }
    }

    @Test
    fun cameraForAResultTurnsThePhotoAndReturnsItsContentType() {
        val out = File(app.cacheDir, "out.jpg")
        val controller = Robolectric.buildActivity(CameraActivity::class.java, Intent(app, CameraActivity::class.java)
            .putExtra("outputFilePath", out.path).putExtra("contentType", "bankCard"))
        // The calling activity is set before setup, so the screen sees it started for a result
        // with an output path and content type.
        shadowOf(controller.get()).setCallingActivity(ComponentName(app, BankCardActivity::class.java))
        val camera = controller.setup().get()
        camera.pickFromAlbum(draw(File(app.cacheDir, "wide.jpg"), "旋转"))
        // One drawn line gives a 760 x 90 image. After the rotate button, the saved file is 90
        // wide and 760 tall, which the last assertion checks as height to width.
        camera.click(R.id.crop_container, R.id.rotate_button)
        camera.confirmBoth()
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        assertEquals("bankCard", shadowOf(camera).resultIntent.getStringExtra("contentType"))
        // Started this way, the camera returns its result and opens no further screen.
        assertNull(shadowOf(camera).nextStartedActivity)
        val saved = ImageIO.read(out)
        assertEquals(760 to 90, saved.height to saved.width)
    }

    private fun idCard(side: Int, contentType: String, vararg lines: String): IdCardActivity {
        // Granting the camera permission means the tap starts the camera without a permission
        // dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(IdCardActivity::class.java).setup().get()
        activity.findViewById<View>(side).performClick()
        val camera = shadowOf(activity).nextStartedActivity
        assertEquals(contentType, camera.getStringExtra("contentType"))
        // Instead of taking a photo, the test draws the lines into the output path named by the
        // camera intent, then delivers the camera's OK result.
        draw(File(camera.getStringExtra("outputFilePath")!!), *lines)
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("contentType", contentType))
        return activity
    }

    @Test
    fun idCardFrontFieldsAreReadAndShown() {
        val activity = idCard(R.id.iv_zhengmian, "IDCardFront", "姓名 张三", "性别 男",
            "出生 1990年1月2日", "住址 北京市海淀区中关村大街1号", "公民身份号码 110105199001021234")
        var next: Intent? = null
        // The result screen starts only once recognition finishes, so the test polls for the next
        // started activity.
        until("result screen") { next = shadowOf(activity).nextStartedActivity; next != null }
        val fields = JSONObject(next!!.getStringExtra("result")!!)
        // No nation line is drawn, so that field is expected to be empty.
        assertEquals(listOf("张三", "男", "", "110105199001021234"), listOf("name", "sex", "nation", "cardNumber").map(fields::getString))
        assertEquals(3, next!!.getIntExtra("card_type", 0))
        assertTrue(resultText(next!!, "张三").contains("110105199001021234"))
    }

    @Test
    fun idCardBackWithoutADateIsRefused() {
        // The back side gets lines but no date line; the test expects a refusal toast and no
        // result screen.
        val activity = idCard(R.id.iv_fanmian, "IDCardBack", "中华人民共和国", "签发机关 北京市公安局海淀分局")
        until("refusal") { latestToastText() == "无法识别，请重试。" }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun bankCardNumberIsShown() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(BankCardActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tv_shibie).performClick()
        val camera = shadowOf(activity).nextStartedActivity
        assertEquals("bankCard", camera.getStringExtra("contentType"))
        draw(File(camera.getStringExtra("outputFilePath")!!), "中国银行", "6222 0212 3456 7890 123")
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("contentType", "bankCard"))
        val next = shadowOf(activity).nextStartedActivity
        // Unlike the id card flow, the next activity is read at once, and the number is awaited on
        // the bank result screen itself.
        val screen = Robolectric.buildActivity(BankResultActivity::class.java, next).setup().get()
        val text = screen.findViewById<TextView>(R.id.tv_result_name)
        until("card number") { text.text.contains("银行卡号码：6222 0212 3456 7890 123") }
        screen.findViewById<View>(R.id.right).performClick()
        assertEquals(text.text.toString(), app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun deniedCameraPermissionOpensNoCamera() {
        val activity = Robolectric.buildActivity(BankCardActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tv_shibie).performClick()
        // Confirms the permission library's dialog, which leads to the permission request checked
        // next.
        ShadowDialog.getLatestDialog().findViewById<View>(com.ll.permission.R.id.tvConfirm).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The test delivers the denial itself, standing in for the system's answer to the request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("请开启权限", ShadowDialog.getLatestDialog().findViewById<TextView>(com.ll.permission.R.id.tvContent).text)
        // Drains every started intent and checks that none of them opens the camera.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { it.component?.className == CameraActivity::class.java.name })
    }

    private fun qrCode(text: String) {
        val qr = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        // Each set bit of the matrix becomes a black pixel, and every other pixel is white.
        for (x in 0 until 300) for (y in 0 until 300) image.setRGB(x, y, if (qr[x, y]) 0 else 0xFFFFFF)
        ImageIO.write(image, "png", saveFile)
    }

    @Test
    fun otherCardTypesAreReadByTheirLabels() {
        // Each entry gives a card type, the lines drawn for it, and one labelled field that its
        // result text must contain.
        val cards = listOf(
            Triple(6, arrayOf("姓名 李四", "公司 北京星辰科技有限公司", "职位 经理", "手机 13800138000"), "手机号：13800138000"),
            Triple(7, arrayOf("类型 P  护照号 E12345678", "姓名 王五", "签发机关 国家移民管理局"), "护照号码：E12345678"),
            Triple(8, arrayOf("名称 北京星辰科技有限公司", "法定代表人 赵六", "注册资本 100万元"), "法定代表人：赵六"),
            Triple(2, arrayOf("证号 110105199001021234", "准驾车型 C1"), "准驾车型：C1"),
        )
        for ((type, lines, expected) in cards) {
            // The save file is overwritten for each type before its result screen opens, so each
            // screen reads only its own image.
            draw(saveFile, *lines)
            resultText(Intent(app, ResultActivity::class.java).putExtra("card_type", type), expected)
        }
        qrCode("https://example.com/ocr")
        resultText(Intent(app, ResultActivity::class.java).putExtra("card_type", 10), "内容：https://example.com/ocr")
        // With a result extra, the type 5 screen shows that text instead of reading an image, and
        // its text must begin with a type heading.
        assertTrue(resultText(Intent(app, ResultActivity::class.java).putExtra("card_type", 5).putExtra("result", "京A12345"), "证件内容：京A12345").startsWith("类型：行驶证"))
        // Of these types, only the type 2 entry is checked in history, by the start of its saved
        // text.
        until("driving licence history") { history().any { it.startsWith("驾驶证:类型：驾驶证\n证号：110105199001021234") } }
    }

    @Test
    fun aCardPhotoThatCantBeReadShowsTheFailure() {
        for (type in listOf(6, 8, 10)) {
            // A new TYPE_INT_RGB image is all black, so there is no text to read. For type 10 the
            // file is then replaced by plain text, so it is not an image at all.
            ImageIO.write(BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB), "png", saveFile)
            if (type == 10) saveFile.writeText("no image")
            Robolectric.buildActivity(ResultActivity::class.java, Intent(app, ResultActivity::class.java).putExtra("card_type", type)).setup()
            // Waits until the failure toast is shown and the loading dialog has closed.
            until("failure of type $type") { latestToastText() == "识别失败！请重试" && !ShadowDialog.getLatestDialog().isShowing }
            // Clears toasts so the next type's wait cannot pass on this type's toast.
            ShadowToast.reset()
        }
    }

    @Test
    fun bankResultScreenShowsAQrCodeAndClosesAVehicleLoading() {
        qrCode("https://example.com/bank")
        val screen = Robolectric.buildActivity(BankResultActivity::class.java, Intent(app, BankResultActivity::class.java).putExtra("card_type", 10)).setup().get()
        until("qr text") { screen.findViewById<TextView>(R.id.tv_result_name).text.contains("https://example.com/bank") }
        // Type 5 without a result extra is expected only to close its loading dialog once the main
        // looper is idled.
        Robolectric.buildActivity(BankResultActivity::class.java, Intent(app, BankResultActivity::class.java).putExtra("card_type", 5)).setup()
        ShadowLooper.idleMainLooper()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun idCardResultScreenShowsTheCardText() {
        draw(saveFile, "姓名 张三", "公民身份号码 110105199001021234")
        // No extra is passed, so the screen reads the shared save file drawn just above.
        val screen = Robolectric.buildActivity(IdCardResultActivity::class.java).setup().get()
        val text = screen.findViewById<TextView>(R.id.tv_result_name)
        until("card text") { text.text.contains("110105199001021234") }
        // The text must start with a heading line followed by the first drawn line.
        assertTrue(text.text.startsWith("身份证信息：\n姓名 张三"))
    }
}
