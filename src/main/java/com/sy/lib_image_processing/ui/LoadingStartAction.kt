/*
 * Has the shape of a Flow onStart action. When collection begins, it shows the shared loading
 * state with a processing message. The collector is ignored.
 */
package com.sy.lib_image_processing.ui

import androidx.compose.runtime.MutableState
import com.sy.lib_image_processing.ext.LoadingState
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingStartAction(private val loadingState: MutableState<LoadingState>) :
    suspend (FlowCollector<*>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>) {
        loadingState.value = LoadingState(true, "正在处理中...")
    }
}
