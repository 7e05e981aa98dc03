/*
 * Has the shape of a Flow onCompletion action. It resets the loading state to its default whether
 * the flow completed normally or with a cause.
 */
package com.sy.lib_image_processing.ui

import androidx.compose.runtime.MutableState
import com.sy.lib_image_processing.ext.LoadingState
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingStopAction(private val loadingState: MutableState<LoadingState>) :
    suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        loadingState.value = LoadingState()
    }
}
