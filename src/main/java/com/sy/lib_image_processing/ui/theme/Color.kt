/*
 * Declares Compose color constants as packed ARGB values, all but one fully opaque.
 */
package com.sy.lib_image_processing.ui.theme

import androidx.compose.ui.graphics.Color

val colorD41717 = Color(0xFFD41717)
val color333 = Color(0xFF333333)
val colorADADAD = Color(0xFFADADAD)
val color999  = Color(0xFF999999)
val colorDEDEDE = Color(0xFFDEDEDE)
/**
 * Alpha 0x7F makes this black roughly half transparent.
 */
val color7F000 = Color(0x7F000000)
val color1E6CFF = Color(0xFF1E6CFF)
