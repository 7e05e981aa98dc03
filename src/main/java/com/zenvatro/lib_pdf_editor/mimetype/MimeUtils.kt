package com.zenvatro.lib_pdf_editor.mimetype

import android.webkit.MimeTypeMap

object MimeUtils {
    fun guessMimeTypeFromExtension(extension: String): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
}
