/*
 * Holds a page's path and the width and height its list item receives.
 */
package com.zenvatro.lib_pdf_editor.entity

data class PdfItemInfo(
    val path: String,
    val width:Int,
    val height:Int
)
