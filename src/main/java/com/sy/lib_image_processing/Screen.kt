/*
 * Defines the navigation destinations, each pairing the route string used by the navigation host
 * with a string resource id.
 */
package com.sy.lib_image_processing

sealed class Screen(val route: String, val resourceId: Int) {
    data object Home : Screen("home", R.string.home)
    data object WatermarkRemove : Screen("watermark_remove", R.string.watermark_remove)
    data object MoireRemove : Screen("moire_remove", R.string.moire_remove)
    data object HandwrittenErase : Screen("handwritten_erase", R.string.handwritten_erase)
    data object ManipulationDetection : Screen("manipulation_detection", R.string.manipulation_detection)
}
