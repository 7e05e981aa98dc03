/*
 * Detection fields: an image string, a tamper flag, nested lists of positions and scores, and
 * untyped EXIF info.
 */
package com.sy.lib_image_processing.net

data class Ps(
    val image: String,
    val is_tampered: Boolean,
    val tampered_positions: List<List<Int>>,
    val tampered_scores: List<List<Double>>,
    val exif_info: Any
)
