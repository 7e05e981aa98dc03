package com.zenvatro.lib_pdf_editor.utils

import android.content.Context
import android.net.Uri
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import com.zenvatro.lib_pdf_editor.entity.PdfItemInfo
import java.io.InputStream

/**
 * 把PDF每页渲染成图片存到CacheUtils.imgCachePath，按屏幕宽度给出每页的尺寸
 */
object PdfLoadUtils {

    interface PdfLoadListener {
        fun pdfPages(pageNum: Int)
        fun pdfLoadPageSuccess(data: List<PdfItemInfo>)
        fun pdfLoadComplete(data: List<PdfItemInfo>)
        fun pdfLoadError()
    }

    /**
     * 第几次解析，页图片的文件名带上它，免得不同文档的页互相覆盖
     */
    private var currentPosition = 0

    @Volatile
    private var stop = false

    fun getCurrentPosition(): Int = currentPosition

    fun stopAnalysisPdf() {
        stop = true
    }

    fun analysisPdf(context: Context, uri: Uri, listener: PdfLoadListener) {
        analysis(context, listener, uri) { PDDocument.load(it) }
    }

    fun analysisPdfByPwd(context: Context, fileUri: String, pwd: String, listener: PdfLoadListener) {
        analysis(context, listener, Uri.parse(fileUri)) { PDDocument.load(it, pwd) }
    }

    private fun analysis(
        context: Context,
        listener: PdfLoadListener,
        uri: Uri,
        open: (InputStream) -> PDDocument
    ) {
        stop = false
        currentPosition++
        val width = context.resources.displayMetrics.widthPixels
        val list = ArrayList<PdfItemInfo>()
        try {
            open(context.contentResolver.openInputStream(uri)!!).use { document ->
                listener.pdfPages(document.numberOfPages)
                val renderer = PDFRenderer(document)
                for (i in 0 until document.numberOfPages) {
                    if (stop) return
                    val box = document.getPage(i).cropBox
                    val bitmap = renderer.renderImage(i, width / box.width)
                    val height = (width * box.height / box.width).toInt()
                    list.add(PdfItemInfo(CacheUtils.saveBitmap(bitmap, i), width, height))
                    listener.pdfLoadPageSuccess(ArrayList(list))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            listener.pdfLoadError()
            return
        }
        listener.pdfLoadComplete(list)
    }
}
