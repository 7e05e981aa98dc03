package com.sy.lib_image_processing.ui.theme

import androidx.compose.ui.graphics.Color

val ColorD41717 = Color(0xFFD41717)
val Color333 = Color(0xFF333333)
val ColorADADAD = Color(0xFFADADAD)
val Color999  = Color(0xFF999999)
val ColorDEDEDE = Color(0xFFDEDEDE)
/**
 * Alpha byte 0x7F is 127 of 255, so this black is about half opaque.
 */
val Color7F000 = Color(0x7F000000)
val Color1E6CFF = Color(0xFF1E6CFF)
