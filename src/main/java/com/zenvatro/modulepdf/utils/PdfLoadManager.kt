/*
 * Scans the whole external storage tree for PDF files and wraps each one as a PdfInfoEntity.
 */
package com.zenvatro.modulepdf.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import com.zenvatro.modulepdf.entity.PdfInfoEntity

object PdfLoadManager {

    /**
     * 外部存储里所有的PDF
     */
    fun loadAllPdf(context: Context): List<PdfInfoEntity> =
        PDFUtils.getPdfFiles(Environment.getExternalStorageDirectory()).map {
            // Arguments in order: file URI string, path, parent directory, formatted modified
            // time, name and length in bytes.
            PdfInfoEntity(
                Uri.fromFile(it).toString(), it.path, it.parent,
                PDFUtils.formatTime(it.lastModified()), it.name, it.length()
            )
        }
}
