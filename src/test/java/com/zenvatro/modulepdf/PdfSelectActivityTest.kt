/*
 * Checks both ways PdfSelectActivity finds PDFs. With all-files access it scans external storage,
 * and a row opens the editor. Without access, the test cancels the access dialog and expects an
 * ACTION_OPEN_DOCUMENT_TREE request. It answers that request with a tree Uri on "test.documents",
 * served by FolderProvider. The provider returns a PDF, a text file and a subfolder, so the single
 * row shows the screen keeps only the PDF.
 */
package com.zenvatro.modulepdf

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zenvatro.modulepdf.activity.PdfEditActivity
import com.zenvatro.modulepdf.activity.PdfSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** A folder the user picks through the system's document tree: "folder" holds a.pdf, b.txt and sub/. */
class FolderProvider : ContentProvider() {
    /**
     * Any Uri whose last segment is "children" lists all three entries whatever the parent, and
     * any other Uri returns the one document its id names. getValue throws for an unknown id.
     * Display names drop everything up to the first '/', so "folder/a.pdf" shows as "a.pdf".
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val cursor = MatrixCursor(projection)
        val rows = mapOf(
            "folder/a.pdf" to listOf("application/pdf", 2048L), "folder/b.txt" to listOf("text/plain", 10L),
            "folder/sub" to listOf(Document.MIME_TYPE_DIR, 0L)
        )
        val ids = if (uri.pathSegments.last() == "children") rows.keys else listOf(DocumentsContract.getDocumentId(uri))
        for (id in ids) {
            val (type, size) = rows.getValue(id)
            // projection!! makes a null projection throw; requested columns outside the map are
            // filled with null.
            cursor.addRow(projection!!.map {
                mapOf(Document.COLUMN_DOCUMENT_ID to id, Document.COLUMN_MIME_TYPE to type, Document.COLUMN_SIZE to size,
                    Document.COLUMN_DISPLAY_NAME to id.substringAfter('/'), Document.COLUMN_FLAGS to 0)[it]
            })
        }
        return cursor
    }
    /**
     * Only query is used; the other operations do nothing.
     */
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class PdfSelectActivityTest {
    private fun rowsOf(activity: Activity): List<android.view.View> {
        val list = activity.findViewById<RecyclerView>(R.id.rvPdfView)
        waitUntil { list.adapter != null }
        return list.rows()
    }

    @Test
    fun withAllFilesAccessListsThePdfsAndOpensOne() {
        setAllFilesAccess(true)
        val pdf = makePdf(File(Environment.getExternalStorageDirectory(), "Download/one.pdf"))
        val activity = Robolectric.buildActivity(PdfSelectActivity::class.java).setup().get()
        val row = rowsOf(activity).single()
        assertEquals("one.pdf", row.findViewById<TextView>(R.id.tvFileName).text.toString())
        // Same size format as the list screen, with a label in front.
        assertEquals(String.format("文件大小：%.2fKb", pdf.length() / 1024.0), row.findViewById<TextView>(R.id.tvFileSize).text.toString())

        row.performClick()
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(PdfEditActivity::class.java.name, intent.component!!.className)
        assertEquals(Uri.fromFile(pdf).toString(), intent.getStringExtra("fileUri"))
    }

    @Test
    fun withoutAccessAPickedFolderListsItsPdfs() {
        setAllFilesAccess(false)
        // The shadow MimeTypeMap starts empty, so the pdf mapping is added for any lookup by
        // extension.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        // Registered under the authority that the tree Uri below uses.
        Robolectric.setupContentProvider(FolderProvider::class.java, "test.documents")
        val activity = Robolectric.buildActivity(PdfSelectActivity::class.java).setup().get()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // Cancelling the access dialog is what leads to the folder picker.
        dialog.findViewById<TextView>(com.zaltabex.libbasecoreui.R.id.tvCancel).performClick()

        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.action)
        val tree = DocumentsContract.buildTreeDocumentUri("test.documents", "folder")
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(tree))

        val row = rowsOf(activity).single()
        assertEquals("a.pdf", row.findViewById<TextView>(R.id.tvFileName).text.toString())
        // a.pdf's 2048 bytes / 1024 gives 2.00.
        assertEquals("文件大小：2.00Kb", row.findViewById<TextView>(R.id.tvFileSize).text.toString())
    }
}
