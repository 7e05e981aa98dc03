/*
 * Manipulation-detection result: image width, height and the nested property block.
 */
package com.sy.lib_image_processing.net

data class ManipulationDetectionResult(
    val image_width: Int,
    val image_height: Int,
    val image_property: ImageProperty
)
