/*
 * Renders one bullet-list row and the gap after it. The row is the item string at full width, with
 * BottomViewCircleDraw painted behind it, followed by a spacer.
 */
package com.sy.lib_image_processing.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class BottomViewItemContent(private val items: List<String>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
            // A lazy list hands in the index, so it must be within items.
            val item = items[index]
            // The dot spans 14dp to 20dp from the start. The 24dp start padding leaves a 4dp gap
            // before the text.
            Text(
                text = item,
                modifier = Modifier
                    .fillMaxWidth()
                    .drawBehind(BottomViewCircleDraw)
                    .padding(start = 24.dp, end = 16.dp),
                fontSize = 14.sp,
                color = Color.Black,
            )
            // Every row, including the last, adds 8dp below itself.
            Spacer(modifier = Modifier.height(8.dp))
    }
}
