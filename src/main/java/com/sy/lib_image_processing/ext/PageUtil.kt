package com.sy.lib_image_processing.ext

/**
 * Holds the page (ad position) the tool screens were started for; start() sets it before launch.
 */
object PageUtil {
    private var current = 0

    val page: Int get() = current

    fun setPage(page: Int) {
        current = page
    }
}
