package com.zaltabex.module_host

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Draws a text with a given size, colour and padding.
@Composable
fun SimpleText(
    // 目前这个String会被漂浮在堆上
    text: String, modifier: Modifier = Modifier,
    // TextUnit被展开为Long
    // $changed是参数变动列表，用于判断哪些需要重组
    fontSize: TextUnit = 20.sp,
    // Color被展开为Long
    // $changed是参数变动列表，用于判断哪些需要重组
    color: Color = Color.Black,
    // PaddingValue是个接口，所以它存在于堆上，`$changed`仍然是判断它的标志
    paddingValues: PaddingValues = PaddingValues(24.dp, 16.dp, 24.dp, 8.dp)
) {

    // Padding is chained after the caller's modifier, so it lands inside any size or background
    // they set; by default that is 24dp start and end, 16dp top, 8dp bottom.
    Text(
        modifier = modifier.padding(paddingValues),
        text = text, color = color, fontSize = fontSize
    )
}
