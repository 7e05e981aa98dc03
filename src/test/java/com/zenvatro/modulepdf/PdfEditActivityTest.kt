/*
 * Exercises PdfEditActivity on PDFs written by makePdf, passing the file's Uri string as
 * "fileUri". Loading finishes after setup returns, so tests wait for the load toast. They then
 * draw strokes with synthetic touch sequences, add text through the input dialog, and check
 * PaintUtils' per-page records. save sends the MediaStore Downloads insert to a local file through
 * the shadow ContentResolver and reopens it with PDFBox. makePdf pages carry no XObjects, so each
 * one counted on a page is an image the save added.
 */
package com.zenvatro.modulepdf

import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.github.galdenex.wblib.utils.PaintUtils
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.zenvatro.lib_pdf_editor.widget.PdfItemView
import com.zenvatro.modulepdf.activity.PdfEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import com.zaltabex.module_host.latestToastText
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfEditActivityTest {
    private val root = Environment.getExternalStorageDirectory()
    private val resolver: ContentResolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver

    private fun open(pdf: File): PdfEditActivity = Robolectric.buildActivity(
        PdfEditActivity::class.java, Intent().putExtra("fileUri", Uri.fromFile(pdf).toString())
    ).setup().get()

    private fun loaded(activity: PdfEditActivity): List<PdfItemView> {
        waitUntil { latestToastText() == "Pdf文档加载完成！" }
        return pages(activity)
    }

    private fun pages(activity: PdfEditActivity): List<PdfItemView> =
        activity.findViewById<RecyclerView>(R.id.rvPdfPages).rows().map { it.findViewById(R.id.ivPdfItemView) }

    private fun answer(text: String) {
        // The dialog's custom view is expected to be an EditText, both for the password prompt and
        // the text prompt; idling runs what the positive button posts.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        (shadowOf(dialog).view as EditText).setText(text)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Event i is stamped time + i at (40 + 20i, 60 + 10i), so DOWN, MOVE and UP land at (40, 60),
     * (60, 70) and (80, 80), giving the stroke a length.
     */
    private fun touch(view: View, vararg actions: Int) {
        val time = SystemClock.uptimeMillis()
        actions.forEachIndexed { i, action ->
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i, action, 40f + 20 * i, 60f + 10 * i, 0))
        }
    }

    private fun stroke(view: View) = touch(view, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)

    private fun click(activity: PdfEditActivity, id: Int) = activity.findViewById<View>(id).performClick()

    /** Saves and returns the PDF written to public storage (Download/pdf through MediaStore). */
    private fun save(activity: PdfEditActivity): PDDocument {
        val out = File(root, "saved.pdf")
        // Registers the Uri the save's insert is expected to yield, so the stream the activity
        // opens on it writes into saved.pdf.
        shadowOf(resolver).registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI.toString() + "/1"), out.outputStream())
        click(activity, R.id.tvSave)
        waitUntil { latestToastText() == "保存成功！" }
        // single() also fails if the save inserted more than one row.
        val values = shadowOf(resolver).insertStatements.single().contentValues
        assertEquals("Download/pdf", values.getAsString(MediaStore.Downloads.RELATIVE_PATH))
        assertTrue(values.getAsString(MediaStore.Downloads.DISPLAY_NAME).endsWith(".pdf"))
        return PDDocument.load(out)
    }

    private fun imagesOn(doc: PDDocument, page: Int) = doc.getPage(page).resources.getXObjectNames().count()

    @Test
    fun showsThePagesAndSavesPenAndTextOnThem() {
        val activity = open(makePdf(File(root, "Download/one.pdf")))
        val pages = loaded(activity)

        // Drawn before the pen is picked; the count of one checked below shows this stroke is not
        // kept.
        stroke(pages[0].boardView)
        click(activity, R.id.tvPen)
        stroke(pages[0].boardView)
        click(activity, R.id.tvText)
        // The text tool takes a tap on the page view itself, not on its board.
        touch(pages[1], MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
        answer("Signed")

        assertEquals(1, PaintUtils.getInstance().getPaintUtils(0).savePoints.size)
        assertEquals("Signed", PaintUtils.getInstance().getPageTextByPosition(1).single().text)
        save(activity).use { doc ->
            assertFalse(doc.isEncrypted)
            assertEquals(2, doc.numberOfPages)
            assertEquals(1, imagesOn(doc, 0))
            assertEquals(1, imagesOn(doc, 1))
        }
    }

    @Test
    fun eraserColourUndoAndRedoActOnTheStrokes() {
        val activity = open(makePdf(File(root, "Download/one.pdf")))
        val board = loaded(activity)[0].boardView
        val strokes = { PaintUtils.getInstance().getPaintUtils(0).savePoints }

        click(activity, R.id.tvUndo)
        assertEquals("没有可撤销的操作", latestToastText())

        click(activity, R.id.tvPen)
        activity.findViewById<RecyclerView>(R.id.rvColor).rows()[1].performClick()
        stroke(board)
        click(activity, R.id.tvEraser)
        stroke(pages(activity)[0].boardView)
        // Row 1 of the colour list gave red. The pen stroke is type 1 and the eraser stroke type
        // 3, and both carry that colour.
        assertEquals(listOf(1 to Color.RED, 3 to Color.RED), strokes().map { it.type to it.color })

        click(activity, R.id.tvUndo)
        click(activity, R.id.tvUndo)
        assertEquals(0, strokes().size)
        click(activity, R.id.tvRedo)
        // Undo removed the eraser stroke first and then the pen stroke, so one redo brings back
        // only the pen stroke, the last one undone.
        assertEquals(listOf(1), strokes().map { it.type })
        save(activity).use { assertEquals(1, imagesOn(it, 0)) }
    }

    @Test
    fun aPdfWithAPasswordOpensAndSavesWithIt() {
        val activity = open(makePdf(File(root, "Download/locked.pdf"), "secret"))
        // The password dialog is answered before the load toast is awaited.
        answer("secret")
        click(activity, R.id.tvPen)
        stroke(loaded(activity)[1].boardView)

        save(activity).use { doc ->
            assertFalse(doc.isEncrypted)
            assertEquals(0, imagesOn(doc, 0))
            assertEquals(1, imagesOn(doc, 1))
        }
    }

    @Test
    fun aWrongPasswordClosesTheEditor() {
        val activity = open(makePdf(File(root, "Download/locked.pdf"), "secret"))
        answer("guess")
        waitUntil { activity.isFinishing }
        assertEquals("Pdf文档预览失败！", latestToastText())
    }

    @Test
    fun aDamagedPdfClosesTheEditor() {
        // A bare header line that PDFBox cannot parse as a document.
        val broken = File(root, "Download/broken.pdf").apply { parentFile!!.mkdirs(); writeText("%PDF-1.4") }
        val activity = open(broken)
        waitUntil { activity.isFinishing }
        assertEquals("Pdf文档预览失败！", latestToastText())
    }
}
