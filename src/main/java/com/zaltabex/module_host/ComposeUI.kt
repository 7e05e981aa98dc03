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
    this.setContent {
        // The enabled flag is read once when the view is built, so scrolling cannot be switched on
        // or off later without building a new ComposeView.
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
            content()
        }
    }
}

@Composable
fun TitleImage(
    id: Int,
    top: Int,
    start: Int,
) {
    // ContentScale.Inside only shrinks an image that is too big and never enlarges one.
    Image(
        painter = painterResource(id),
        contentDescription = "title",
        modifier = Modifier
            .padding(start = start.dp, top = top.dp),
        contentScale = ContentScale.Inside,
    )
}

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
