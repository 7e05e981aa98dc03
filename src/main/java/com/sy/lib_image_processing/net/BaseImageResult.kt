/*
 * Holds the single image string returned by the image-processing endpoints.
 */
package com.sy.lib_image_processing.net

data class BaseImageResult(
    val image: String
)
