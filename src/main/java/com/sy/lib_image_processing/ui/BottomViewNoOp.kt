/*
 * Empty click handler for callers that need a non-null no-op.
 */
package com.sy.lib_image_processing.ui

internal object BottomViewNoOp : () -> Unit {
    override operator fun invoke() = Unit
}
