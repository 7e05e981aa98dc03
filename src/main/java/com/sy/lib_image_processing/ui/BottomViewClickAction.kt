/*
 * Wraps a click callback as a function object that forwards each call.
 */
package com.sy.lib_image_processing.ui

internal class BottomViewClickAction(private val buttonClick: () -> Unit) : () -> Unit {
    override operator fun invoke() =
        buttonClick.invoke()
}
