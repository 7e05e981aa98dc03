@file:JvmName("ComposeUIKt")

package com.zaltabex.module_host

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

// GridImage5 lays out one large image beside a column of two, and GridImageItem draws a clickable, clipped image.

/**
 * 一行：第一个在左侧，第二第三个在右侧上下排列
 */
@Composable
fun GridImage5(list: List<MenuItem>) {
    // Fewer than three items throws during composition; items past index 2 are never shown.
    require(list.size >= 3) { "List must contain at least 3 items" }

    // Throws ClassCastException if the composition's context is not an Activity.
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
                // Both halves get equal width w. The left image is w tall, and the right column is
                // 2·(w/2.2)+10dp, so with w=150dp the heights are 150dp and about 146dp.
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
 * The caller's modifier is applied first, so aspectRatio derives height from the width it sets.
 */
@Composable
private fun GridImageItem(
    modifier: Modifier = Modifier,
    item: MenuItem,
    aspectRatio: Float,
    context: Activity
) {
    // clip comes before clickable so the ripple keeps the rounded corners; Crop fills the
    // fixed-ratio box.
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
