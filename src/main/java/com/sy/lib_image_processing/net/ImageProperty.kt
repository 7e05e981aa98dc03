/*
 * Wraps the Ps block of a manipulation-detection response.
 */
package com.sy.lib_image_processing.net

data class ImageProperty(
    val ps: Ps
)
