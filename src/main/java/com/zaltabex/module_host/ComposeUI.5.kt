package com.zaltabex.module_host

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 浮动图标
 */
@Composable
fun FloatingIcon(
    iconResId: Int,
    x: Dp = 0.dp,
    y: Dp = 0.dp,
    size: Dp = 48.dp,
    onClick: () -> Unit = {}
) {
    // Filling the parent makes x and y measure from its top-left corner.
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(id = iconResId),
            contentDescription = "浮动图标",
            modifier = Modifier
                .size(size)
                .offset(x, y)
                .clickable(onClick = onClick)
        )
    }
}

/**
 * 计算整数取模，以避免除以零
 */
private infix fun Int.floorMod(i: Int): Int {
    // A zero divisor returns the value unchanged instead of throwing.
    if (i == 0) return this

    val mod = this % i
    // Signs differ when the xor is negative, so the result takes the divisor's sign: -7 floorMod 3
    // gives -1 + 3 = 2.
    return if (mod != 0 && (mod xor i) < 0) mod + i else mod
}
