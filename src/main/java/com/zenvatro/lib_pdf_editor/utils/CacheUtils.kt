/*
 * Stores bitmaps and PDFs locally. init builds three cache directories under the app cache dir,
 * the save methods compress bitmaps into PNG files there, and movePdfToPublic copies a PDF into
 * the public Downloads area. init must run before the path-based methods, because they only prefix
 * the path fields. Page images are named from PdfLoadUtils.getCurrentPosition() and the page
 * position, so saving the same pair again overwrites the earlier file.
 */
package com.zenvatro.lib_pdf_editor.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.zenvatro.lib_pdf_editor.mimetype.MimeUtils
import com.umeng.umcrash.UMCrash
import java.io.File
import java.io.FileOutputStream

/**
 * 这个类只任意用于存一些文件到本地操作的功能
 */
object CacheUtils {

    var imgCachePath = ""//pdf组合成图片的根目录
    var pdfCachePath = ""//pdf根目录
    var drawCachePath = ""//手写层图片根目录

    /**
     * 在Application初始化时调用这个
     */
    @JvmStatic
    fun init(context: Context) {
         // Each path ends with File.separator, so file names can be appended directly, as the save
         // methods do.
         imgCachePath = context.cacheDir.path + File.separator + "pdfimage" + File.separator
         pdfCachePath = context.cacheDir.path + File.separator + "Documents" + File.separator
         drawCachePath = context.cacheDir.path + File.separator + "drawViewImage" + File.separator

        // createOrExistsDir keeps an existing directory, so calling init again leaves cached files
        // in place.
        FileUtils.createOrExistsDir(imgCachePath)
        FileUtils.createOrExistsDir(pdfCachePath)
        FileUtils.createOrExistsDir(drawCachePath)
    }

    /**
     * 这个是保存bitmap到本地
     * @param folderPath 你想要存储bitmap的本地路径
     */
    fun saveBitmapToLocal(folderPath: String, bitmap: Bitmap, width: Int, height: Int): String {
        try {
            // The source and the scaled copy are both recycled after writing, so the caller must
            // not draw the passed bitmap afterward.
            val bm = Bitmap.createScaledBitmap(bitmap, width, height, false)
            // folderPath must end with a separator, because the millisecond timestamp and ".png"
            // are appended with nothing in between.
            val filePath = folderPath + System.currentTimeMillis() + ".png"
            LogUtils.d("存储的路径：$filePath")
            val file = File(filePath)
            val out = FileOutputStream(file)
            // PNG is lossless, so the quality value 80 does not change the output.
            bm.compress(Bitmap.CompressFormat.PNG, 80, out)
            out.flush()
            out.close()
            bitmap.recycle()
            bm.recycle()
            return file.path
        }
        catch (e: Exception) {
            e.printStackTrace()
            UMCrash.generateCustomLog("saveBitmapToLocal" + e.message, "saveBitmapToLocal")
        }
        // An empty string tells callers the save failed, and the failure is also logged to
        // UMCrash.
        return ""
    }

    /**
     * 这里专门用于替换
     */
    fun replacePdfImage(bitmap: Bitmap, position: Int): String {
        try {
            // Document position and page are joined by "_". For example, 1 and 12 give
            // "pdf1_12.png".
            val filePath =
                imgCachePath + "pdf" + PdfLoadUtils.getCurrentPosition() + "_" + position + ".png"
            LogUtils.d("存储的路径：$filePath")
            val file = File(filePath)
            val out = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, out)
            out.flush()
            out.close()
            bitmap.recycle()
            bitmap.recycle()
            return file.path
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
    /**
     * 保存图片到本地
     */
    fun saveBitmap(bitmap: Bitmap, position: Int): String {
        try {
            // This uses the same naming scheme as replacePdfImage, so both methods write the same
            // file for a given document and page.
            val filePath =
                imgCachePath + "pdf" + PdfLoadUtils.getCurrentPosition() + "_" + position + ".png"
            val file = File(filePath)
            val out = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, out)
            out.flush()
            out.close()
            // The passed bitmap is recycled here, so callers cannot draw it after this call.
            bitmap.recycle()
            return file.path
        } catch (e: Exception) {
            e.printStackTrace()
            UMCrash.generateCustomLog("saveBitmap" + e.message, "saveBitmap")
        }
        return ""
    }

    /**
     * 文件输出根目录
     */
    val outputFileRootDir: String
        get() {
            // This public Downloads/pdf folder is written to directly only below Android Q.
            return "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath}/pdf"
        }

    fun movePdfToPublic(context: Context, file: File): Boolean{
        // From Android Q on, the copy goes through FileQUtils with the PDF MIME type instead of a
        // direct file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return FileQUtils.copyDocumentToPublic(context,MimeUtils.guessMimeTypeFromExtension("pdf"),
                                                   file.path,file.name)
        } else {
            val destDir =
                File(outputFileRootDir)
            if (!destDir.exists()) {
                // mkdir creates only the last directory level, so the Downloads directory itself
                // must already exist.
                destDir.mkdir()
            }
            val fileName: String = outputFileRootDir + File.separator + file.name
            val success = FileUtils.copy(file.path, fileName)
            return if (success) {
                // This asks the media scanner to index the copied file so other apps can find it.
                context.sendBroadcast(
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                           Uri.fromFile(File(fileName)))
                )
                Uri.fromFile(File(fileName))
                true
            } else {
                false
            }
        }
    }

}
