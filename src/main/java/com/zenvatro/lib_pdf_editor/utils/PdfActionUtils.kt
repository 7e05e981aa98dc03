package com.zenvatro.lib_pdf_editor.utils

import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject

object PdfActionUtils {

    /**
     * 把图片铺满第pageIndex页（盖在原内容上）
     */
    fun addImageToPage(document: PDDocument, imagePath: String, pageIndex: Int) {
        val page = document.getPage(pageIndex)
        val image = PDImageXObject.createFromFile(imagePath, document)
        val box = page.cropBox
        PDPageContentStream(document, page, PDPageContentStream.AppendMode.APPEND, true, true).use {
            it.drawImage(image, box.lowerLeftX, box.lowerLeftY, box.width, box.height)
        }
    }
}
