/*
 * Paints a small filled circle in the accent color into whatever DrawScope it receives. It fits
 * the drawBehind signature, so the dot sits under a row's text.
 */
package com.sy.lib_image_processing.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sy.lib_image_processing.ui.theme.color1E6CFF

/** Bullet dot drawn behind each bottom list item. */
internal object BottomViewCircleDraw : (DrawScope) -> Unit {
    override operator fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // The x of 17dp falls inside the row's 24dp start padding. The y is in sp, so the dot
            // moves with the font scale.
            drawCircle(
                color = color1E6CFF,
                radius = 3.dp.toPx(),
                center = Offset(17.dp.toPx(), 11.sp.toPx()),
            )
        }
    }
}
