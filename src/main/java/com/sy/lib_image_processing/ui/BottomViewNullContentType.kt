/*
 * Gives every item the content type null, so all items share one type.
 */
package com.sy.lib_image_processing.ui

internal object BottomViewNullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
