/*
 * File-private function object that does nothing when invoked.
 */
package com.sy.lib_image_processing.ui

private object ManipulationDetectionScreen1InnerNoOp : () -> Unit {
    override fun invoke() = Unit
}
