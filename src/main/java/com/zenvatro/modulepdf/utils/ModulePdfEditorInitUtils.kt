/*
 * Passes one Context to CacheUtils, AppContextUtil and PdfBox-Android's PDFBoxResourceLoader,
 * which must be initialised before PdfBox loads its resources.
 */
package com.zenvatro.modulepdf.utils

import android.content.Context
import com.github.galdenex.wblib.utils.AppContextUtil
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.zenvatro.lib_pdf_editor.utils.CacheUtils

object ModulePdfEditorInitUtils {
    fun init(context: Context) {
        CacheUtils.init(context)
        AppContextUtil.init(context)
        PDFBoxResourceLoader.init(context)
    }
}
