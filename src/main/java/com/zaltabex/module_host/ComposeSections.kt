/*
 * Builds reusable Compose sections from lists of MenuItem entries or image resources: an icon
 * menu, a section title row, rows and grids of clickable images, a banner carousel, and a
 * container that puts a Fragment into the composition. Each image section reads LocalContext as an
 * Activity and passes it to the item's onClick or action when tapped, so these composables must
 * run inside an Activity. The grid sections read fixed list positions and need enough items. The
 * banner uses a huge virtual page range, maps each page back to an image with a floor-modulo
 * helper, and advances itself through an effect keyed on the settled page.
 */
package com.zaltabex.module_host

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.zaltabex.module_user.ui.widget.noRippleClickable
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.layout.layoutId
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun MenuSection(list: List<MenuItem>) {
    // LocalContext must be an Activity here; any other Context makes this cast throw
    // ClassCastException.
    val activity = LocalContext.current as Activity
    // SpaceBetween puts the first and last items against the padded edges and spreads the leftover
    // width evenly between the items.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        //设置子元素的对齐方式。顶部对齐
        verticalAlignment = Alignment.Top
    ) {
        // 循环遍历数据并生成对应的UI元素
        for (item in list) {
            // Icon and label form one clickable column, so tapping either one fires the same item
            // callback.
            Column(
                modifier = Modifier
                    .clickable(onClick = {
                        item.onClick.invoke(activity)
                    }),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // ContentScale.Inside never enlarges the drawable; it is only scaled down when it
                // is larger than the space it gets.
                Image(
                    painter = painterResource(id = item.imageRes),
                    contentDescription = item.title,
                    contentScale = ContentScale.Inside
                )
                Text(
                    text = item.title,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(top = 10.dp)
                )
            }
        }
    }
}

/**
 * An icon or more value of 0 means no resource: the icon, or the 更多 text with its arrow, is then
 * left out. The whole row, not only the more link, calls onClick.
 */
@Composable
fun MoreTitle(title: String, moreColor: Color = Color(0xFF757373), icon:Int = 0, more:Int=0, onClick: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 12.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(20.dp))
        if (icon!=0) Image(
            painter = painterResource(id = icon),
            contentDescription = ""
        )
        // This 5 dp spacer stays even when icon is 0, so the title then starts 25 dp in.
        Spacer(Modifier.width(5.dp))
        // weight(1f) gives the title all the width the fixed pieces leave, which pushes the more
        // text and arrow to the row's end.
        Text(
            text = title, modifier = Modifier.weight(1f),
            color = Color(0xFF3D3D3D),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        if (more!=0) {
            Text(
                text = "更多", color = moreColor,
                fontSize = 12.sp
            )
            Spacer(Modifier.width(3.dp))
            Image(
                painter = painterResource(id = more),
                contentDescription = ""
            )
        }
        Spacer(Modifier.width(20.dp))
    }
}

// Hosts the given fragment inside a FragmentContainerView embedded in the composition.
@Composable
fun FragmentContainer(
    modifier: Modifier = Modifier,
    fragment: Fragment,
    manager: FragmentManager
) {

    // generateViewId runs on each composition, but factory runs only when the view is created, so
    // the container keeps the id from that first pass, and update reads it back through it.id.
    val containerViewId = View.generateViewId()
    // Each run of update begins a new transaction that replaces whatever fragment is in the
    // container with the given one; commit() applies it asynchronously.
    AndroidView(
        factory = { context ->
            FragmentContainerView(context).apply {
                id = containerViewId
            }
        },
        modifier = modifier,
        update = {
            val transaction = manager.beginTransaction()
            transaction.replace(it.id, fragment)
            transaction.commit()
        }
    )
}

// Lays out the menu items as a row of equally wide, clickable images.
@Composable
fun ImgSection(
    space: Int = 6,
    list: List<MenuItem>,
    topValue: Int = 20,
    imageAspectRatio: Float = 1f
) {
    // The Activity is handed to each item's onClick on tap; a non-Activity context makes this cast
    // throw.
    val context = LocalContext.current as (Activity)

    // The two padding calls stack: topValue dp above and 20 dp on each side. spacedBy puts space
    // dp only between neighbours, not at the ends.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = topValue.dp)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(space.dp),
        verticalAlignment = Alignment.Top
    ) {
        list.forEach {
            // aspectRatio derives the height from the weighted width: with imageAspectRatio 2f and
            // a 160 dp share, the box is 80 dp tall and the image is fitted inside it.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(imageAspectRatio)
                    .noRippleClickable { it.onClick(context) }
            ) {
                Image(
                    painterResource(it.imageRes),
                    "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}

//一行一个可以设置间隔高度
@Composable
fun ImgSectionWithWidth(
    space: Int=6,
    list: List<MenuItem>,
    topValue: Int=20,
    maxImageWidth: Dp = 100.dp // 控制最大宽度
) {

    val activity = LocalContext.current as Activity
    Column(
        modifier = Modifier
            .fillMaxWidth()// 设置Column的宽度占满父组件的宽度
            .padding(top = topValue.dp), // 可选：给列表添加一些内边距
        verticalArrangement = Arrangement.Top, // 垂直方向上的排列方式
        horizontalAlignment = Alignment.Start// 水平方向上的对齐方式
    ) {
        // Center groups the items in the middle; each box pads space dp on both sides, so
        // neighbours end up 2 × space apart, 12 dp at the default.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            for (item in list) {
                // widthIn caps each box at maxImageWidth; the image fills that width and
                // aspectRatio(1f) makes it square, at most 100 × 100 dp by default.
                Box(
                    modifier = Modifier
                        .padding(horizontal = space.dp)
                        .widthIn(max = maxImageWidth), // 限制最大宽度
                    contentAlignment = Alignment.Center
                ) {
                    // The click is on the image, not the box, so the padding around it does not
                    // take taps.
                    Image(
                        painter = painterResource(item.imageRes),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f, matchHeightConstraintsFirst = false)
                            .noRippleClickable { item.onClick(activity) },
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
}

// Lays out the menu images with a constraint layout: the first two share a horizontal
// chain and the third and fourth are placed below them, `space` dp apart.
@Composable
fun GridImage(space: Int = 6,list: List<MenuItem>) {

    val activity = LocalContext.current as Activity
    val modifier = Modifier.fillMaxWidth().padding(top = 20.dp)

    // The set finds children by id, and the ids are item titles matching each image's layoutId
    // below; fewer than four items makes list[3] throw.
    val constraintSet = ConstraintSet {
        // Titles serve as ids, so the four titles need to differ for each image to get its own
        // reference.
        val childA = createRefFor(list[0].title)
        val childB = createRefFor(list[1].title)
        val childC = createRefFor(list[2].title)
        val childD = createRefFor(list[3].title)

        // In a Spread chain, A and B share the free horizontal space evenly; C and D are not
        // chained and hang under A and B, aligned to their start edges.
        createHorizontalChain(childA,childB, chainStyle = ChainStyle.Spread)
        constrain(childC) {
            top.linkTo(childA.bottom, margin = space.dp)
            start.linkTo(childA.start)
        }

        constrain(childD) {
            top.linkTo(childB.bottom, margin = space.dp)
            start.linkTo(childB.start)
        }
    }

    // Every item is emitted, but only the first four have constraints in the set.
    val content: @Composable ()->Unit = {

            for (item in list){
                // Taps here call item.action, not item.onClick as in ImgSection.
                Image(
                    painter = painterResource(item.imageRes),
                    contentDescription = "",
                    modifier = Modifier
                        .layoutId(item.title)
                        .noRippleClickable(onClick = {
                            item.action.invoke(activity)
                        })
                )
            }

    }

    ConstraintLayout(
        constraintSet = constraintSet,
        modifier = modifier,
        content = content
    )

}


@Composable
private fun ColumnImage(space: Int = 18,list: List<MenuItem>) {

    // Images stack with space dp between them, aligned to the end edge of the column.
    Column(verticalArrangement = Arrangement.spacedBy(space.dp), horizontalAlignment = Alignment.End) {

        val activity = LocalContext.current as Activity

        for (item in list){
            Image(
                painter = painterResource(item.imageRes),
                contentDescription = "",
                modifier = Modifier.noRippleClickable(onClick = {
                    item.action.invoke(activity)
                }),
            )
        }
    }

}

// GridImage5 lays out one large image beside a column of two, and GridImageItem draws a clickable, clipped image.

/**
 * 一行：第一个在左侧，第二第三个在右侧上下排列
 */
@Composable
fun GridImage5(list: List<MenuItem>) {
    // Only list[0] to list[2] are drawn; any further items are ignored.
    require(list.size >= 3) { "List must contain at least 3 items" }

    val activity = LocalContext.current as Activity
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 第一个与右侧的一列各占一半宽度
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // 第一个
            GridImageItem(
                modifier = Modifier.weight(1f),
                item = list[0],
                aspectRatio = 1f,
                context = activity
            )

            // 第二个和第三个
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // For a row width W each half is w = (W − 10)/2. The left square is w tall and
                // each right image w/2.2, so the right column is 2w/2.2 + 10: with w = 150 dp that
                // is about 68 + 68 + 10 = 146 dp against 150 dp.
                GridImageItem(
                    modifier = Modifier.fillMaxWidth(),
                    item = list[1],
                    aspectRatio = 2.2f,
                    context = activity
                )
                GridImageItem(
                    modifier = Modifier.fillMaxWidth(),
                    item = list[2],
                    aspectRatio = 2.2f,
                    context = activity
                )
            }
        }

    }
}

/**
 * aspectRatio sets the height from the caller's width, Crop fills that box and trims overflow, and
 * the clip comes before clickable so the press indication keeps the rounded shape.
 */
@Composable
private fun GridImageItem(
    modifier: Modifier = Modifier,
    item: MenuItem,
    aspectRatio: Float,
    context: Activity
) {
    Image(
        painter = painterResource(id = item.imageRes),
        contentDescription = "",
        modifier = modifier
            .aspectRatio(aspectRatio)
            .clip(RoundedCornerShape(8.dp))
            .clickable { item.onClick.invoke(context) },
        contentScale = ContentScale.Crop
    )
}

// Banner carousel section, which pages through the images and shows a dot
// indicator; page indices are wrapped with a floor modulo helper.
@Composable
fun BannerSection(images: List<Int>, top: Int = 12, bottom: Int = 8) {
    // Floor modulo that leaves the value unchanged when the divisor is zero
    fun floorMod(value: Int, divisor: Int): Int {
        var result = value
        if (divisor != 0) {
            val quotient = value / divisor
            // Division truncates toward zero, so when the signs differ and there is a remainder
            // the quotient drops by one. For value −3 and divisor 4: quotient 0, floorQuotient −1,
            // result −3 + 4 = 1. For 7 and 4 the result is 3.
            val floorQuotient = if ((value xor divisor) < 0 && quotient * divisor != value) quotient - 1 else quotient
            result -= floorQuotient * divisor
        }
        return result
    }

    val imageCount = images.size
    // Starting in the middle of Int.MAX_VALUE pages lets swipes go either way. page −
    // Int.MAX_VALUE / 2 is the offset from the start, and floorMod turns it into an index: the
    // first page shows images[0], and the page before it shows the last image.
    val pagerState = rememberPagerState(
        initialPage = Int.MAX_VALUE / 2,
        pageCount = { Int.MAX_VALUE }
    )
    val coroutineScope = rememberCoroutineScope()

    // 自动轮播 + Banner图情况
    LaunchedEffect(pagerState.settledPage) {
        // The effect is keyed on settledPage, so each time the pager settles, after this animation
        // or a swipe, the old wait is cancelled and a new 5 second wait starts.
        delay(5000)
        // The scroll runs in the composition's scope, not the effect's, so the 1.5 second
        // animation is not cancelled when the effect restarts.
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
            // The index is worked out the same way as the white dot below, so the dot matches the
            // page once it settles. The pager's padding(top.dp) pads all four sides by top dp.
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
            // One dot per image; padding(bottom.dp) likewise pads every side of the row, lifting
            // the dots off the banner's lower edge.
            repeat(imageCount) { iteration ->
                val color = if (floorMod(pagerState.settledPage - Int.MAX_VALUE / 2, imageCount) == iteration) {
                    // The dot at the settled page's image index turns white; it changes only after
                    // a swipe or animation settles.
                    Color.White
                } else {
                    Color.Black.copy(alpha = 0.1f)
                }
                // Each dot is 8 dp with 3 dp on either side, so dots sit 6 dp apart; the final
                // padding(2.dp) comes after background and does not shrink the drawn dot.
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
