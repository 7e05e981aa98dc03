/*
 * Runs image-processing jobs as flows and saves results to shared storage. Each of the four
 * processing methods follows the same path: checkImageFlow reads the image at the URI. A ByteArray
 * it emits goes to the matching ext operation, and any other value passes through unchanged. The
 * result is a Flow<Any?> whose collectors must check each value's type. saveToPublic is
 * independent of these methods and reports only success or failure.
 */
package com.sy.lib_image_processing.data

import android.content.Context
import android.os.Environment
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.lifecycle.ViewModel
import com.sy.lib_image_processing.ext.checkImageFlow
import com.sy.lib_image_processing.ext.getTempCacheFolder
import com.sy.lib_image_processing.ext.handwrittenErase
import com.sy.lib_image_processing.ext.manipulationDetection
import com.sy.lib_image_processing.ext.moireRemove
import com.sy.lib_image_processing.ext.moveToPublicDir
import com.sy.lib_image_processing.ext.saveToFile
import com.sy.lib_image_processing.ext.watermarkRemove
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * The ViewModel is also its own coroutine scope on Dispatchers.IO. Because the job is a
 * SupervisorJob, a failing child coroutine does not cancel the other children.
 */
class ImageProcessViewModel : ViewModel(), CoroutineScope by CoroutineScope(
    SupervisorJob() + Dispatchers.IO
) {
    fun watermarkRemove(context: Context, uri: String): Flow<Any?> {
        return checkImageFlow(uri, context)
            .flatMapConcat {
                if (it is ByteArray) {
                    it.watermarkRemove()
                } else {
                    // Values that are not image bytes are wrapped into a single-item flow, so they
                    // reach the collector as they are rather than being dropped.
                    flowOf(it)
                }
            }
    }

    fun moireRemove(context: Context, uri: String): Flow<Any?> {
        return checkImageFlow(uri, context)
            .flatMapConcat {
                if (it is ByteArray) {
                    it.moireRemove()
                } else {
                    flowOf(it)
                }
            }
    }

    fun handwrittenErase(context: Context, uri: String): Flow<Any?> {
        return checkImageFlow(uri, context)
            .flatMapConcat {
                if (it is ByteArray) {
                    it.handwrittenErase()
                } else {
                    flowOf(it)
                }
            }
    }

    fun manipulationDetection(context: Context, uri: String): Flow<Any?> {
        return checkImageFlow(uri, context)
            .flatMapConcat {
                if (it is ByteArray) {
                    it.manipulationDetection()
                } else {
                    flowOf(it)
                }
            }
    }

    // Writes the bitmap to a temporary PNG, then moves it into DCIM/Camera; emits whether that succeeded.
    fun saveToPublic(context: Context, imageBitmap: ImageBitmap?): Flow<Boolean> {
        return flow {
            // The file name is the current time in milliseconds, such as 1700000000000.png, inside
            // the temporary cache folder.
            val file = File(context.getTempCacheFolder(), "${Calendar.getInstance().timeInMillis}.png")
            // A null bitmap skips the write, so normally no file exists and the flow emits false.
            imageBitmap?.asAndroidBitmap()?.saveToFile(file)
            // The && short-circuits, so the move into DCIM/Camera is attempted only when the
            // temporary file exists.
            if (file.exists() && file.moveToPublicDir(context,
                    Environment.DIRECTORY_DCIM, "Camera"
                )) {
                emit(true)
            } else {
                emit(false)
            }
        }
    }

}
