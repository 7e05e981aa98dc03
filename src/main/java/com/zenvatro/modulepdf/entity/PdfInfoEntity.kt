package com.zenvatro.modulepdf.entity

import java.io.Serializable

/**
 * 一个PDF文件：uri、路径、所在目录、修改时间、文件名、大小（字节）
 */
class PdfInfoEntity(
    val uri: String,
    val path: String?,
    val parentPath: String?,
    val time: String?,
    val fileName: String?,
    val size: Long
) : Serializable
