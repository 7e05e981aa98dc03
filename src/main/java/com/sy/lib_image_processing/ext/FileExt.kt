/*
 * Helpers for file sizes, byte counts shown as text, a temp cache folder and moving a file into
 * shared storage; log writes at debug level under one tag.
 */
package com.sy.lib_image_processing.ext

import android.content.ContentResolver
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.util.Log
import java.io.File
import java.util.Locale

/**
 * The 1024L factors keep the math in Long: 10.MB is 10485760, and 2048.MB does not overflow Int.
 */
val Int.MB: Long get() = this * 1024L * 1024L

fun log(msg: String) {
    Log.d("ImageProcessing", msg)
}

/**
 * Size in bytes of the file behind a file:// or content:// uri, or -1 when unknown.
 */
fun Uri.findFileSize(context: Context): Long {
    if (scheme == ContentResolver.SCHEME_FILE) return File(path!!).length()
    // A null cursor or an empty one gives -1; use closes the cursor.
    return context.contentResolver.query(this, arrayOf(OpenableColumns.SIZE), null, null, null)
        ?.use { if (it.moveToFirst()) it.getLong(0) else -1L } ?: -1L
}

/**
 * 1023 gives 1023B, 1536 gives 1.50KB.
 */
fun Long.byteToFitMemorySize(): String = when {
    this < 1024 -> "${this}B"
    this < 1.MB -> String.format(Locale.US, "%.2fKB", this / 1024.0)
    else -> String.format(Locale.US, "%.2fMB", this / 1024.0 / 1024.0)
}

fun Context.getTempCacheFolder(): File = File(cacheDir, "temp").apply { mkdirs() }

/**
 * Copies this file into the public directory type/subDir (e.g. DCIM/Camera) and deletes this file.
 */
fun File.moveToPublicDir(context: Context, type: String, subDir: String): Boolean {
    return try {
        val dir = File(Environment.getExternalStoragePublicDirectory(type), subDir).apply { mkdirs() }
        val target = copyTo(File(dir, name), true)
        // Runs only after copyTo succeeded, so a failed copy leaves the source in place.
        delete()
        MediaScannerConnection.scanFile(context, arrayOf(target.path), null, null)
        true
    } catch (e: Exception) {
        log("moveToPublicDir: ${e.message}")
        false
    }
}
