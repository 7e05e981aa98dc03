package com.zenvatro.modulepdf

import android.net.Uri
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import com.zenvatro.lib_pdf_editor.entity.PdfItemInfo
import com.zenvatro.lib_pdf_editor.utils.PdfLoadUtils
import com.zenvatro.modulepdf.utils.ModulePdfEditorInitUtils
import com.zenvatro.modulepdf.utils.PdfLoadManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ScratchTest {
    @Test fun render() {
        val ctx = ApplicationProvider.getApplicationContext<android.app.Application>()
        ModulePdfEditorInitUtils.init(ctx)
        val f = makePdf(File(Environment.getExternalStorageDirectory(), "Download/a.pdf"))
        val g = makePdf(File(Environment.getExternalStorageDirectory(), "x/b.pdf"), "pw")
        println("ALL " + PdfLoadManager.loadAllPdf(ctx).map { it.uri + " " + it.size })
        val l = object : PdfLoadUtils.PdfLoadListener {
            override fun pdfPages(pageNum: Int) { println("pages $pageNum") }
            override fun pdfLoadPageSuccess(data: List<PdfItemInfo>) { println("page $data") }
            override fun pdfLoadComplete(data: List<PdfItemInfo>) { println("complete $data " + File(data[0].path).length()) }
            override fun pdfLoadError() { println("error") }
        }
        val t = File(Environment.getExternalStorageDirectory(), "t.pdf")
        com.tom_roush.pdfbox.pdmodel.PDDocument().use { doc ->
            val page = com.tom_roush.pdfbox.pdmodel.PDPage(); doc.addPage(page)
            com.tom_roush.pdfbox.pdmodel.PDPageContentStream(doc, page).use { it.beginText(); it.setFont(com.tom_roush.pdfbox.pdmodel.font.PDType1Font.HELVETICA, 12f); it.newLineAtOffset(100f, 700f); it.showText("Hello"); it.endText() }
            doc.save(t)
        }
        PdfLoadUtils.analysisPdf(ctx, Uri.fromFile(t), l)
        PdfLoadUtils.analysisPdf(ctx, Uri.fromFile(f), l)
        PdfLoadUtils.analysisPdfByPwd(ctx, Uri.fromFile(g).toString(), "pw", l)
        PdfLoadUtils.analysisPdfByPwd(ctx, Uri.fromFile(g).toString(), "bad", l)
        PdfLoadUtils.analysisPdf(ctx, Uri.fromFile(g), l)
    }
}
