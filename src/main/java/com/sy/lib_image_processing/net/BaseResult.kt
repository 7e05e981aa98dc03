/*
 * Generic response wrapper: code, message, duration, version and a typed result.
 */
package com.sy.lib_image_processing.net

data class BaseResult<out T>(
    val code: Int,
    val duration: String,
    val message: String,
    val result: T,
    val version: String
)
