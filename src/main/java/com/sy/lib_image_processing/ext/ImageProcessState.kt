package com.sy.lib_image_processing.ext

import androidx.compose.ui.graphics.ImageBitmap

/**
 * What a processing flow emits: Start, then Success with the result or Error with a message.
 */
sealed interface ImageProcessState {
    data object Start : ImageProcessState

    data class Success(val data: Any?) : ImageProcessState

    data class Error(val message: String) : ImageProcessState
}

/**
 * Loading dialog state: shown or not, and its text.
 */
data class LoadingState(val show: Boolean = false, val content: String = "")

/**
 * Tamper-check result: the marked image and the API's verdict.
 */
data class PsData(val image: ImageBitmap, val isTampered: Boolean)
