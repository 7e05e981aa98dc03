@file:JvmName("ComposeUIKt")

package com.zaltabex.module_host

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zaltabex.module_user.ui.widget.noRippleClickable

//一行一个可以设置间隔高度
@Composable
fun ImgSectionWithWidth(
    space: Int=6,
    list: List<MenuItem>,
    topValue: Int=20,
    maxImageWidth: Dp = 100.dp // 控制最大宽度
) {

    // Throws ClassCastException when this is composed under a context that is not an Activity; the
    // one instance is passed to every item's click.
    val activity = LocalContext.current as Activity
    Column(
        modifier = Modifier
            .fillMaxWidth()// 设置Column的宽度占满父组件的宽度
            .padding(top = topValue.dp), // 可选：给列表添加一些内边距
        verticalArrangement = Arrangement.Top, // 垂直方向上的排列方式
        horizontalAlignment = Alignment.Start// 水平方向上的对齐方式
    ) {
        // All items share one row with no wrapping; an empty list leaves only the top padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            for (item in list) {
                // Padding sits on both sides of each item, so neighbours are 2*space apart, 12dp
                // by default.
                Box(
                    modifier = Modifier
                        .padding(horizontal = space.dp)
                        .widthIn(max = maxImageWidth), // 限制最大宽度
                    contentAlignment = Alignment.Center
                ) {
                    // Width is capped by the Box and aspectRatio(1f) derives height from width, so
                    // each image is a square, at most 100x100dp by default.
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
