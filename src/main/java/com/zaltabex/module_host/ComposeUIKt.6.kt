package com.zaltabex.module_host

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Banner carousel section, which pages through the images and shows a dot
// indicator; page indices are wrapped with a floor modulo helper.
@Composable
fun BannerSection(images: List<Int>, top: Int = 12, bottom: Int = 8) {
    // Floor modulo that leaves the value unchanged when the divisor is zero
    fun floorMod(value: Int, divisor: Int): Int {
        var result = value
        if (divisor != 0) {
            val quotient = value / divisor
            // Truncating division rounds toward zero, so when the signs differ and the division is
            // inexact the quotient is lowered by one. Example: value -1, divisor 3 gives quotient
            // 0, floor quotient -1, result 2.
            val floorQuotient = if ((value xor divisor) < 0 && quotient * divisor != value) quotient - 1 else quotient
            result -= floorQuotient * divisor
        }
        return result
    }

    val imageCount = images.size
    // The virtual page count is huge and paging starts in the middle, so swiping works in both
    // directions; subtracting Int.MAX_VALUE / 2 maps the start page to image 0.
    val pagerState = rememberPagerState(
        initialPage = Int.MAX_VALUE / 2,
        pageCount = { Int.MAX_VALUE }
    )
    val coroutineScope = rememberCoroutineScope()

    // 自动轮播 + Banner图情况
    LaunchedEffect(pagerState.settledPage) {
        // The effect restarts whenever the settled page changes, so a manual swipe also resets the
        // 5-second wait.
        delay(5000)
        // Launched in the composition scope, so a restart of the effect does not cancel a scroll
        // already running.
        coroutineScope.launch {
            pagerState.animateScrollToPage(
                pagerState.settledPage + 1,
                animationSpec = tween(durationMillis = 1500)
            )
        }
    }

    // 图片与指示器的容器
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // 图片选择器
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .padding(top.dp)
                .fillMaxWidth()
        ) { page ->
            val index = floorMod(page - Int.MAX_VALUE / 2, imageCount)
            Image(
                painter = painterResource(images[index]),
                contentDescription = null,
                contentScale = ContentScale.Inside,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
            )
        }

        // 指示器
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The dot follows settledPage, so it moves only after a swipe or animation settles.
            repeat(imageCount) { iteration ->
                val color = if (floorMod(pagerState.settledPage - Int.MAX_VALUE / 2, imageCount) == iteration) {
                    Color.White
                } else {
                    Color.Black.copy(alpha = 0.1f)
                }
                Box(
                    modifier = Modifier
                        .padding(horizontal = 3.dp)
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(color)
                        .padding(2.dp)
                )
            }
        }
    }
}
