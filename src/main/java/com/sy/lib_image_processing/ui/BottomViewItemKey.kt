/*
 * Turns an index into an item key by passing items[index] to the key function. An index outside
 * items throws.
 */
package com.sy.lib_image_processing.ui

internal class BottomViewItemKey(
    private val key: Function1<Any, Any>,
    private val items: List<String>
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any =
        key.invoke(items[index])
}
