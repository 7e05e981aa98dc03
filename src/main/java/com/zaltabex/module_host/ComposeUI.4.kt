package com.zaltabex.module_host

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Auto-advancing banner pager with side preview images and indicator dots.
@Composable
fun BannerSectionPeek(
    images: List<Int>,
    top: Int = 12,
    bottom: Int = 8,
    peekPercentage: Float = 0.1f
) {
    // The page count is effectively endless and paging starts in the middle, so the user can swipe
    // either way for about a billion pages before reaching an end.
    val infinityPageCount = Int.MAX_VALUE
    val centerPage = infinityPageCount / 2
    val pagerState = rememberPagerState(initialPage = centerPage, pageCount = { infinityPageCount })
    val size = images.size
    val coroutineScope = rememberCoroutineScope()

    // 自动滚动逻辑（无限循环）
    LaunchedEffect(pagerState.settledPage) {
        // Keyed on settledPage, so every settle cancels and restarts this wait; a manual swipe
        // resets the 5-second countdown.
        delay(5000)
        // The scroll runs in the remembered scope, so it outlives a restart of this effect.
        coroutineScope.launch {
            val nextPage = pagerState.currentPage + 1 // 始终正向滚动
            pagerState.animateScrollToPage(nextPage)
            if (nextPage >= Int.MAX_VALUE) {
                pagerState.scrollToPage(centerPage)
            }
        }
    }

    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp.dp
    // For example, a 360dp-wide screen with 0.1 gives 36dp of padding on each side of the pager.
    val sidePreviewWidth = screenWidthDp * peekPercentage
    val pagerContentPadding = PaddingValues(horizontal = sidePreviewWidth)

    Box {
        // zIndex 1 keeps the pager above the side previews, which use 0.5.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .align(Alignment.Center)
                .zIndex(1f),
            contentPadding = pagerContentPadding
        ) { page ->
            val index = ((page - centerPage) % size + size) % size
            // Kotlin's % keeps the sign of the dividend, so pages left of centre give negative
            // remainders; adding size and taking % again maps them to 0 until size. For example,
            // with size 3, page centerPage - 1 gives (-1 + 3) % 3 = 2. images must not be empty,
            // because % 0 throws ArithmeticException.
            Image(
                painter = painterResource(id = images[index]),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .shadow(elevation = 8.dp),
                contentScale = ContentScale.Crop
            )
        }

        // 左侧预览图（无限循环）
        if (images.size > 1) {
            // This follows currentPage, so the preview changes during a swipe. The indicator below
            // follows settledPage and changes only after scrolling stops.
            val prevPageIndex = ((pagerState.currentPage - 1 - centerPage) % size + size) % size
            Box(
                modifier = Modifier
                    .width(sidePreviewWidth)
                    .fillMaxHeight()
                    .align(Alignment.CenterStart)
                    .zIndex(0.5f)
            ) {
                Image(
                    painter = painterResource(id = images[prevPageIndex]),
                    contentDescription = "左侧预览",
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp))
                        .alpha(0.8f),
                    contentScale = ContentScale.Crop
                )
            }
        }

        // 右侧预览图（无限循环）
        if (images.size > 1) {
            val nextPageIndex = ((pagerState.currentPage + 1 - centerPage) % size + size) % size
            Box(
                modifier = Modifier
                    .width(sidePreviewWidth)
                    .fillMaxHeight()
                    .align(Alignment.CenterEnd)
                    .zIndex(0.5f)
            ) {
                Image(
                    painter = painterResource(id = images[nextPageIndex]),
                    contentDescription = "右侧预览",
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp))
                        .alpha(0.8f),
                    contentScale = ContentScale.Crop
                )
            }
        }

        // 指示器（无限循环）
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // There is one dot per image. The selected dot uses the same wrap-around mapping as
            // the pager.
            for (i in 0 until size) {
                val isSelected = ((pagerState.settledPage - centerPage) % size + size) % size == i
                Box(
                    modifier = Modifier
                        .padding(horizontal = 3.dp)
                        .size(8.dp)
                        .clip(shape = CircleShape)
                        .background(
                            if (isSelected) {
                                Color.White
                            } else {
                                Color.Black.copy(alpha = 0.1f)
                            }
                        )
                        .padding(2.dp)
                )
            }
        }
    }
}
