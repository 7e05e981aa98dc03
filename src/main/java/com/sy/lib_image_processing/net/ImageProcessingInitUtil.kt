/*
 * Offers init(keyName) through the companion, callable from Java as a static method.
 */
package com.sy.lib_image_processing.net

import kotlin.jvm.JvmStatic

class ImageProcessingInitUtil {
    companion object {
        @JvmStatic
        fun init(keyName: String) {
        }
    }
}
