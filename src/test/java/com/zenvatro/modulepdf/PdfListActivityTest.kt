/*
 * Covers the PDF list, detail and search screens over files under Robolectric's external storage.
 * All-files access is granted before each test, so the list scans storage when it starts. Tests
 * wait until its RecyclerView has an adapter, lay out the rows and follow clicks through the
 * recorded started intents. Results are handed back with receiveResult, which drives both the
 * return from the settings screen and the pick from search.
 */
package com.zenvatro.modulepdf

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zenvatro.modulepdf.activity.PDFSearchActivity
import com.zenvatro.modulepdf.activity.PdfDetailActivity
import com.zenvatro.modulepdf.activity.PdfEditActivity
import com.zenvatro.modulepdf.activity.PdfListActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfListActivityTest {
    private val root = Environment.getExternalStorageDirectory()

    @Before
    fun grantAllFilesAccess() = setAllFilesAccess(true)

    private fun startedActivity(): Intent =
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity

    /**
     * Shares its name with the standard listOf. Calls with String arguments still resolve to the
     * standard function because this overload only accepts an Activity.
     */
    private fun listOf(activity: Activity): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.rvPdfView)
        // The adapter is attached once the scan is done, so its presence means the rows are
        // filled.
        waitUntil { list.adapter != null }
        return list
    }

    @Test
    fun listsThePdfsOnStorageAndOpensOneInTheEditor() {
        val one = makePdf(File(root, "Download/one.pdf"))
        makePdf(File(root, "Documents/old/two.pdf"))
        // The nested folder is still scanned and the text file is left out.
        File(root, "Download/notes.txt").writeText("not a pdf")
        val activity = Robolectric.buildActivity(PdfListActivity::class.java).setup().get()

        // Sorted by name because the scan order is not asserted.
        val rows = listOf(activity).rows().sortedBy { it.findViewById<TextView>(R.id.tvFileName).text.toString() }
        assertEquals(listOf("one.pdf", "two.pdf"), rows.map { it.findViewById<TextView>(R.id.tvFileName).text.toString() })
        // The size is bytes / 1024 to two decimals, so a 3072-byte file reads "3.00Kb".
        assertEquals(String.format("%.2fKb", one.length() / 1024.0), rows[0].findViewById<TextView>(R.id.tvFileSize).text.toString())

        rows[0].performClick()
        val intent = startedActivity()
        assertEquals(PdfEditActivity::class.java.name, intent.component!!.className)
        assertEquals(Uri.fromFile(one).toString(), intent.getStringExtra("fileUri"))
    }

    @Test
    fun withoutAccessTheSettingsScreenAnswersTheList() {
        setAllFilesAccess(false)
        makePdf(File(root, "Download/one.pdf"))
        val activity = Robolectric.buildActivity(PdfListActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(com.ll.permission.R.id.tvConfirm).performClick()
        val settings = shadowOf(activity).nextStartedActivityForResult
        // The request code the list uses when it opens the settings screen.
        assertEquals(0x3EA, settings.requestCode)

        // Access is granted before the result arrives, and the result is RESULT_CANCELED. The list
        // therefore fills by checking access again, not by reading the result code.
        setAllFilesAccess(true)
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertEquals(1, listOf(activity).adapter!!.itemCount)
    }

    @Test
    fun noPdfsOnStorageGiveAnEmptyList() {
        File(root, "Download/notes.txt").apply { parentFile!!.mkdirs() }.writeText("not a pdf")
        val activity = Robolectric.buildActivity(PdfListActivity::class.java).setup().get()
        // An empty scan still attaches an adapter, so the wait ends with zero items.
        assertEquals(0, listOf(activity).adapter!!.itemCount)
    }

    @Test
    fun infoIconShowsTheFileDetails() {
        val one = makePdf(File(root, "Download/one.pdf"))
        val activity = Robolectric.buildActivity(PdfListActivity::class.java).setup().get()
        listOf(activity).rows()[0].findViewById<android.view.View>(R.id.ivInfo).performClick()

        val intent = startedActivity()
        assertEquals(PdfDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(PdfDetailActivity::class.java, intent).setup().get()
        assertEquals("名称：one.pdf", detail.findViewById<TextView>(R.id.tvFileName).text.toString())
        assertEquals(String.format("大小：%.2fKb", one.length() / 1024.0), detail.findViewById<TextView>(R.id.tvFileSize).text.toString())
        assertEquals("路径：" + one.path, detail.findViewById<TextView>(R.id.tvFilePath).text.toString())
        // recreated after the process was killed: only the intent is left
        PdfDetailActivity::class.java.getDeclaredField("data").apply { isAccessible = true }.set(null, null)
        val recreated = Robolectric.buildActivity(PdfDetailActivity::class.java, intent).setup().get()
        assertEquals("名称：one.pdf", recreated.findViewById<TextView>(R.id.tvFileName).text.toString())
    }

    @Test
    fun searchFindsOnePdfByNameAndTheListOpensIt() {
        makePdf(File(root, "Download/one.pdf"))
        val two = makePdf(File(root, "Documents/old/Report-two.pdf"))
        val list = Robolectric.buildActivity(PdfListActivity::class.java).setup().get()
        list.findViewById<android.view.View>(R.id.rlSave).performClick()
        val searchIntent = shadowOf(list).nextStartedActivityForResult
        assertEquals(PDFSearchActivity::class.java.name, searchIntent.intent.component!!.className)

        val search = Robolectric.buildActivity(PDFSearchActivity::class.java, searchIntent.intent).setup().get()
        // An upper-case query matching "Report-two.pdf" shows the search ignores case; one.pdf is
        // left out.
        search.findViewById<TextView>(R.id.etSearch).text = "TWO"
        search.findViewById<android.view.View>(R.id.tvSearch).performClick()
        val results = search.findViewById<RecyclerView>(R.id.rvPdf)
        waitUntil { results.adapter != null }
        val rows = results.rows()
        assertEquals(listOf("Report-two.pdf"), rows.map { it.findViewById<TextView>(R.id.tvName).text.toString() })
        rows[0].performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        val result = shadowOf(search).resultIntent
        assertEquals(Uri.fromFile(two).toString(), result.getStringExtra("result"))

        // Handing the search result back makes the list start the editor on the returned Uri.
        shadowOf(list).receiveResult(searchIntent.intent, Activity.RESULT_OK, result)
        val editor = startedActivity()
        assertEquals(PdfEditActivity::class.java.name, editor.component!!.className)
        assertEquals(Uri.fromFile(two).toString(), editor.getStringExtra("fileUri"))
    }

    @Test
    fun searchWithoutAMatchSaysSo() {
        makePdf(File(root, "Download/one.pdf"))
        // Opened without an intent; a query with no match gives a toast and an empty adapter.
        val search = Robolectric.buildActivity(PDFSearchActivity::class.java).setup().get()
        search.findViewById<TextView>(R.id.etSearch).text = "missing"
        search.findViewById<android.view.View>(R.id.tvSearch).performClick()
        waitUntil { search.findViewById<RecyclerView>(R.id.rvPdf).adapter != null }
        assertEquals("没有找到相关的PDF文件", ShadowToast.getTextOfLatestToast())
        assertEquals(0, search.findViewById<RecyclerView>(R.id.rvPdf).adapter!!.itemCount)
    }
}
