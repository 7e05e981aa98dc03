/*
 * Maps a lazy-list index to a content type by passing items[index] to the given function. An index
 * outside items throws.
 */
package com.sy.lib_image_processing.ui

internal class BottomViewContentType(
    private val contentType: (String) -> Any?,
    private val items: List<String>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? =
        contentType.invoke(items[index])
}
