/*
 * Column rule for Compose lazy grids that splits the width into whole-pixel cells.
 */
package com.sy.lib_image_processing.ext

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * At least [count] columns; more when each can still be [minSize] wide.
 */
class FixedAndAdaptive(private val count: Int, private val minSize: Dp) : GridCells {
    override fun Density.calculateCrossAxisCellSizes(availableSize: Int, spacing: Int): List<Int> {
        // With 1000 px, spacing 10 and min 100 px, 1010 / 110 gives 9 columns, 920 px free, and
        // cells of 102 px with the first two 103.
        val columns = maxOf(count, (availableSize + spacing) / (minSize.roundToPx() + spacing))
        val free = availableSize - spacing * (columns - 1)
        return List(columns) { free / columns + if (it < free % columns) 1 else 0 }
    }
}
