/*
 * Keeps an edit flag here and copies it into PaintUtils on every change.
 */
package com.zenvatro.lib_pdf_editor.utils

import com.github.galdenex.wblib.utils.PaintUtils

object PdfEventManager {
    var isEditor: Boolean = false

    fun changeEditStatus(isEdit: Boolean){
        this.isEditor = isEdit
        PaintUtils.getInstance().isEditor = isEdit
    }
}
