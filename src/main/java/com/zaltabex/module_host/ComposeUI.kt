/*
 * Builds Jetpack Compose pieces for a host screen. composeModel wraps a composable Column in an
 * Android ComposeView so view-based code can show Compose content, and the other composables can
 * be placed in that Column's content lambda: title and banner images, two MenuItem grids, a
 * looping banner pager with side previews, a floating icon, a four-tile image layout and a plain
 * text. The grid composables take the Activity from LocalContext and hand it to each MenuItem's
 * onClick, so they must be composed under an Activity context. The pager keeps its position in
 * Compose pager state and maps a near-endless page range back onto the image list with modulo
 * arithmetic.
 */
package com.zaltabex.module_host

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zaltabex.module_user.ui.widget.noRippleClickable
import android.app.Activity
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.zIndex
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.BoxWithConstraints

/**
 * 默认包含：
 * - 占满宽度
 * - 占满高度
 * - 垂直方向顶部对齐
 * - 处理超出的高度，可选择开启垂直滚动
 * - 水平方向左对齐
 *
 * 传入的 enabled 值为 true 时开启垂直滚动。
 */
fun Context.composeModel(
    enabled: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) = ComposeView(this).apply {
    // setContent only installs the composition; the returned ComposeView still has to be attached
    // to a view hierarchy before anything is measured or drawn.
    this.setContent {
        // With enabled = true the column is measured with unbounded height, so children that use
        // fillMaxHeight have no fixed height to fill; rememberScrollState keeps the scroll offset
        // across recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .then(
                    if (enabled) Modifier.verticalScroll(rememberScrollState()) else Modifier
                )
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // content runs with ColumnScope as its receiver, so callers can use Column-only
            // modifiers such as weight and align directly.
            content()
        }
    }
}

/**
 * Draws a drawable at its own size, since ContentScale.Inside only ever scales down, shifted by
 * start and top given as plain Int dp values; it has no click handling.
 */
@Composable
fun TitleImage(
    id: Int,
    top: Int,
    start: Int,
) {
    Image(
        painter = painterResource(id),
        contentDescription = "title",
        modifier = Modifier
            .padding(start = start.dp, top = top.dp),
        contentScale = ContentScale.Inside,
    )
}

/**
 * The image is scaled to the full width minus 16 dp on each side, and FillWidth keeps its aspect
 * ratio, so the height follows the drawable's proportions; with the default onClick of {} the
 * banner accepts taps but does nothing.
 */
@Composable
fun BannerImage(
    id: Int,
    top: Int = 0,
    onClick: () -> Unit = {},
) {
    Image(
        painter = painterResource(id),
        contentDescription = "title",
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = top.dp)
            .noRippleClickable(onClick = { onClick() }),
        contentScale = ContentScale.FillWidth,
    )
}

// Lays out two columns of clickable images side by side inside a row.
@Composable
fun GridImage2(leftList: List<MenuItem>, rightList: List<MenuItem>) {
    // The cast throws ClassCastException when the LocalContext is not an Activity, for example a
    // wrapped or application context; the Activity is needed because MenuItem.onClick receives it.
    val context = LocalContext.current as Activity
    // height(IntrinsicSize.Max) makes the row as tall as its taller column, which gives the right
    // column's fillMaxHeight a concrete height to spread its images over.
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(horizontal = 20.dp)
            .padding(top = 10.dp),

        ) {
        // The left column stacks its images from the top with fixed 10 dp gaps, so its natural
        // height usually sets the row height.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            leftList.forEach {
                Image(
                    painter = painterResource(id = it.imageRes),
                    contentDescription = "",
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier.noRippleClickable {
                        it.onClick(context)
                    })
            }

        }
        // SpaceBetween pins the first right image to the top and the last to the bottom and splits
        // leftover height between the gaps; if the left stack is 300 dp and two right images are
        // 100 dp each, the gap is 100 dp, and a single item stays at the top.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each image scales to half the row width and forwards its tap with the Activity
            // captured above.
            rightList.forEach {
                Image(
                    painter = painterResource(id = it.imageRes),
                    contentDescription = "",
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier.noRippleClickable {
                        it.onClick(context)
                    })
            }

        }
    }
}

/**
 * Lays out a grid of tappable menu images, each with a caption beneath it.
 */
@Composable
fun GridImages(
    gridCount: Int,  //一排显示几张图片
    list: List<MenuItem>,
    aspectRatio:Float = 0.8f,
    textSize: TextUnit = 14.sp,
    textColor: Color = Color.Black,
    textMaxLines:Int = 1
){
    // Same Activity requirement as GridImage2: a non-Activity context makes this cast throw.
    val context = LocalContext.current as Activity

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 20.dp, vertical = 20.dp),  //padding修饰符是内边距
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // With gridCount 3 and 7 items this gives rows of 3, 3 and 1; gridCount must be positive,
        // because chunked throws for a size of zero or less.
        val rows = list.chunked(gridCount) //将数组按几个一组的方式分割成多个列表
        rows.forEach { chunkedList ->   //迭代多个列表
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement =
                    Arrangement.spacedBy(10.dp),  //设置该Row组件中子项之间的水平间隔为10.dp
                verticalAlignment = Alignment.Top
            ) {
                for (item in chunkedList){  //一排中的每一项都是一个垂直排列的图片加文本
                    Column(
                        modifier = Modifier.weight(1f),  //是设置该组件在父组件中的权重，这里是均分一个view
                        horizontalAlignment = Alignment.CenterHorizontally //将该组件的子项都设置为水平中心对齐
                    ) {
                        //该组件用于显示图片对象文件
                        //一个图片加一个文本视为一条，采用垂直排列，文本会在图片下面
                        Image(
                            painterResource(id = item.imageRes), null,  //设置图片对象文件
                            modifier = Modifier  //该组件的一些属性设置
                                .aspectRatio(aspectRatio, false)   //按aspectRatio设置组件的宽高比
                                .clip(RoundedCornerShape(8.dp))  //设置该组件为圆角
                                .clickable {   //设置组件的点击监听事件
                                    item.onClick(context)  //当图片点击后，执行该菜单项对应的点击事件
                                },
                            contentScale = ContentScale.Crop  //设置它的缩放类型为裁剪类型，来使图片按照父布局充满
                        )
                        //该组件用于显示图片下方的文本
                        Text(
                            text = item.text ?: "",  //显示菜单项的文本
                            modifier = Modifier.padding(top = 4.dp),  //设置组件的一些属性
                            color = textColor,  //文本颜色
                            fontSize = textSize,  //文本字体大小
                            overflow = TextOverflow.Ellipsis,  //超出显示范围时以省略号结尾
                            maxLines = textMaxLines   //设置文本框可显示多少行
                        )
                    }
                }
                //最后一排不足gridCount个时用空白控件补齐，保证每一项的宽度与前面的排一致
                repeat(gridCount - chunkedList.size) {
                    // In the 7-item example the last row gets 2 spacers, so its single item keeps
                    // one third of the row width instead of stretching.
                    Spacer(Modifier.weight(1f))  //空白控件，占据缺少的那一格
                }
            }
            // This spacer also follows the last row, so the grid ends with 10 dp plus the column's
            // 20 dp vertical padding.
            Spacer(modifier = Modifier.height(10.dp)) //每一行中间的间隔
        }
    }
}

// Auto-advancing banner pager with side preview images and indicator dots.
@Composable
fun BannerSectionPeek(
    images: List<Int>,
    top: Int = 12,
    bottom: Int = 8,
    peekPercentage: Float = 0.1f
) {
    // The pager reports Int.MAX_VALUE pages and starts at the middle one, so about a billion
    // swipes either way are possible before an end is reached, which makes the loop look endless.
    val infinityPageCount = Int.MAX_VALUE
    val centerPage = infinityPageCount / 2
    val pagerState = rememberPagerState(initialPage = centerPage, pageCount = { infinityPageCount })
    // size is the modulus for every page-to-image mapping below, both for the pages and for the
    // dots.
    val size = images.size
    val coroutineScope = rememberCoroutineScope()

    // 自动滚动逻辑（无限循环）
    LaunchedEffect(pagerState.settledPage) {
        // Keying the effect on settledPage restarts it whenever a page settles, whether by this
        // timer or a user swipe, so every settled page is shown for 5 s before advancing and a
        // swipe cancels the pending delay.
        delay(5000)
        // The scroll runs in the composable's remembered scope rather than the effect's own
        // coroutine, so a later change of settledPage does not cancel an animation already
        // started.
        coroutineScope.launch {
            val nextPage = pagerState.currentPage + 1 // 始终正向滚动
            pagerState.animateScrollToPage(nextPage)
            if (nextPage >= Int.MAX_VALUE) {
                pagerState.scrollToPage(centerPage)
            }
        }
    }

    // screenWidthDp is the whole screen's width, not this Box's, so the peek width ignores any
    // parent padding; on a 400 dp screen with the default 0.1 it is 40 dp.
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp.dp
    val sidePreviewWidth = screenWidthDp * peekPercentage
    val pagerContentPadding = PaddingValues(horizontal = sidePreviewWidth)

    Box {
        // Each page maps to an image with ((page - centerPage) % size + size) % size, which stays
        // within 0 until size for pages left of the centre too: with 3 images, page centerPage - 1
        // gives ((-1 % 3) + 3) % 3 = 2, the last image. zIndex 1 draws the pager above the side
        // previews.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .align(Alignment.Center)
                .zIndex(1f),
            contentPadding = pagerContentPadding
        ) { page ->
            val index = ((page - centerPage) % size + size) % size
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
            // The previews track currentPage, which switches midway through a swipe, while the
            // dots track settledPage. At currentPage = centerPage with 3 images the left preview
            // shows image 2 and the right shows image 1; both are skipped for one image, whose
            // neighbours would only repeat it.
            val prevPageIndex = ((pagerState.currentPage - 1 - centerPage) % size + size) % size
            Box(
                modifier = Modifier
                    .width(sidePreviewWidth)
                    .fillMaxHeight()
                    .align(Alignment.CenterStart)
                    .zIndex(0.5f)
            ) {
                // Drawn at 0.8 alpha and zIndex 0.5, below the pager, so the centred page covers
                // any overlap with the preview strip.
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
            for (i in 0 until size) {
                // Only the dot for the settled page's image is white; with 3 images and
                // settledPage = centerPage + 4, (4 % 3 + 3) % 3 = 1 selects the second dot.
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
    // The Box fills the parent, so x and y count from the parent's top-start corner; because
    // clickable comes after offset, the tap area moves together with the drawn icon.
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
    // A zero divisor returns the dividend unchanged instead of throwing ArithmeticException.
    if (i == 0) return this

    val mod = this % i
    // mod xor i is negative exactly when the two signs differ, and then i is added so the result
    // takes the divisor's sign: -7 floorMod 3 gives mod -1, signs differ, result 2, while 7
    // floorMod 3 stays 1.
    return if (mod != 0 && (mod xor i) < 0) mod + i else mod
}

/**
 * 左侧图片 + 右侧上下分成两分两栏（共4张图）
 */
@Composable
fun FourImageLayout(
    leftImageRes: Int,    // 左侧图片资源（请尽量提供正方形图片以保证显示效果）
    topRightImageRes: Int,          // 右上图片资源（尽量正方形）
    bottomRightImage1Res: Int,
    bottomRightImage2Res: Int,
    onClickLeft: () -> Unit = {},
    onClickTopRight: () -> Unit = {},
    onClickBottomRight1: () -> Unit = {},
    onClickBottomRight2: () -> Unit = {},
    imageCornerRadius: Dp = 8.dp,
    spacing: Dp = 8.dp,
    leftWidthRatio: Float = 0.5f,    // 左侧区域占总宽的比例
) {
    // 参数校验：leftWidthRatio 必须在 0.1f 到 0.9f 之间
    require(leftWidthRatio in 0.1f..0.9f) {
        "leftWidthRatio must be between 0.1 and 0.9"
    }

    // 使用BoxWithConstraints获取布局约束信息
    BoxWithConstraints(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // 计算可用宽度：总宽度减去左右内边距和中间间隔
        val totalSpacing = spacing * 3 // Row两侧内边距与左右区域之间的间隔，共3个间距
        // maxWidth already excludes the 16 dp padding set on BoxWithConstraints; with maxWidth 328
        // dp and spacing 8 dp, availableWidth is 304 dp and the default ratio gives 152 dp to each
        // side.
        val availableWidth = maxWidth - totalSpacing
        val leftWidth = availableWidth * leftWidthRatio
        val rightWidth = availableWidth * (1 - leftWidthRatio)

        // IntrinsicSize.Min gives the fillMaxHeight children a bounded height, and the right
        // column's two weight(1f) parts then split it evenly, minus one spacing between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing)
                .height(IntrinsicSize.Min), // Row高度由子元素的最小固有高度决定
            horizontalArrangement = Arrangement.spacedBy(spacing)
        ) {
            // 左侧大图
            Box(
                modifier = Modifier
                    .width(leftWidth)
                    .fillMaxHeight() // Row内的Box可以填充高度
                    .clip(RoundedCornerShape(imageCornerRadius))
                    .clickable { onClickLeft() }
            ) {
                // Fit keeps the whole image visible inside the clipped box, leaving empty bands
                // when the image's proportions differ from the box's.
                Image(
                    painter = painterResource(leftImageRes),
                    contentDescription = "左侧大图",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            }

            // 右侧区域
            Column(
                modifier = Modifier
                    .width(rightWidth)
                    .fillMaxHeight(), // 同样可以填充高度
                verticalArrangement = Arrangement.spacedBy(spacing)
            ) {
                // 右上图片
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .clip(RoundedCornerShape(imageCornerRadius))
                        .clickable { onClickTopRight() }
                ) {
                    Image(
                        painter = painterResource(topRightImageRes),
                        contentDescription = "右上图片",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit
                    )
                }

                // 右下两图
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(spacing)
                ) {
                    // Both halves use weight(1f), so they share the right width minus one spacing
                    // equally: with rightWidth 152 dp and spacing 8 dp, each is 72 dp wide.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clip(RoundedCornerShape(imageCornerRadius))
                            .clickable { onClickBottomRight1() }
                    ) {
                        Image(
                            painter = painterResource(bottomRightImage1Res),
                            contentDescription = "右下图片1",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Fit
                        )
                    }

                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clip(RoundedCornerShape(imageCornerRadius))
                            .clickable { onClickBottomRight2() }
                    ) {
                        Image(
                            painter = painterResource(bottomRightImage2Res),
                            contentDescription = "右下图片2",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Fit
                        )
                    }
                }
            }
        }
    }
}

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

    // The caller's modifier comes first and the padding is appended after it, so the caller's
    // settings apply outside the padding; the default padding is 24 dp start, 16 top, 24 end and 8
    // bottom.
    Text(
        modifier = modifier.padding(paddingValues),
        text = text, color = color, fontSize = fontSize
    )
}
