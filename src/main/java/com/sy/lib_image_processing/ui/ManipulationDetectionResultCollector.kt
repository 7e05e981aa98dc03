/*
 * Feeds a tamper-check flow into Compose states. A Success carrying PsData writes the marked image
 * and the verdict, then switches the screen to ShowResult; an Error shows its message as a toast.
 */
package com.sy.lib_image_processing.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import com.blankj.utilcode.util.ToastUtils
import com.sy.lib_image_processing.ext.ImageProcessState
import com.sy.lib_image_processing.ext.LoadingState
import com.sy.lib_image_processing.ext.PsData
import com.sy.lib_image_processing.ext.ScreenState
import kotlinx.coroutines.flow.FlowCollector

class ManipulationDetectionResultCollector<T>(
    private val resultImage: MutableState<ImageBitmap?>,
    private val isTampered: MutableState<Boolean>,
    private val screenState: MutableState<ScreenState>,
    private val loadingState: MutableState<LoadingState>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Success and Error both reset loading to a fresh LoadingState; any other emitted value
        // leaves every state unchanged.
        if (value is ImageProcessState.Success) {
            (value.data as? PsData)?.let {
                // Data that is not PsData changes nothing but loading, so the screen stays on its
                // current step.
                resultImage.value = it.image
                isTampered.value = it.isTampered
                screenState.value = ScreenState.ShowResult
            }
            loadingState.value = LoadingState()
        } else if (value is ImageProcessState.Error) {
            // The screen state is left as it is, so the user stays on the current step.
            ToastUtils.showShort(value.message)
            loadingState.value = LoadingState()
        }
    }
}
