package com.zenvatro.modulepdf.model

/**
 * 搜索结果里的一个PDF
 */
class PDFFileInfo(val fileName: String, val fileSize: Long, val time: String, val uri: String)
