/*
 * Helpers for finding PDF files, formatting timestamps and turning byte counts into readable
 * sizes.
 */
package com.zenvatro.modulepdf.utils

import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object PDFUtils {

    /**
     * dir下（含子目录）所有扩展名为pdf的文件
     */
    fun getPdfFiles(dir: File): List<File> =
        dir.walk().filter { it.isFile && it.extension.equals("pdf", true) }.toList()

    /**
     * Gives minute precision in the device's default time zone. A new formatter is made on each
     * call.
     */
    fun formatTime(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(time))

    /**
     * 字节数转成B、KB、MB、GB
     */
    fun FormetFileSize(size: Long): String {
        // Units step by 1024 with two decimals, so 1536 bytes gives 1.50KB. Sizes under 1024 stay
        // whole, such as 500B.
        val df = DecimalFormat("#.00")
        return when {
            size < 1024 -> size.toString() + "B"
            size < 1048576 -> df.format(size / 1024.0) + "KB"
            size < 1073741824 -> df.format(size / 1048576.0) + "MB"
            else -> df.format(size / 1073741824.0) + "GB"
        }
    }
}
