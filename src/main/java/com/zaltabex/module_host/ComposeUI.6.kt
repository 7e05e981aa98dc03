package com.zaltabex.module_host

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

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
        // maxWidth is measured inside the 16dp horizontal padding. With spacing 8dp and maxWidth
        // 328dp, availableWidth is 328 - 24 = 304dp.
        val availableWidth = maxWidth - totalSpacing
        val leftWidth = availableWidth * leftWidthRatio
        // The two widths always add up to availableWidth, so with the three spacings they fill the
        // Row exactly. At ratio 0.5 and 304dp, each side gets 152dp.
        val rightWidth = availableWidth * (1 - leftWidthRatio)

        // IntrinsicSize.Min gives the Row a definite height from its children's minimum intrinsic
        // heights. The fillMaxHeight on the left Box and the right Column then resolves to that
        // shared height.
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
                // Fit keeps the whole image visible inside the box. A non-square image leaves
                // empty bands inside the clipped corners, which is why square images are asked
                // for.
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
                    // Both right rows have weight 1f, so each gets half of the Column height minus
                    // one spacing.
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
                    // The two bottom images split rightWidth minus one spacing equally. For 152dp
                    // with 8dp spacing, that is 72dp each.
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
