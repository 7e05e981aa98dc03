package com.zaltabex.module_host

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zaltabex.module_user.ui.widget.noRippleClickable

// Lays out two columns of clickable images side by side inside a row.
@Composable
fun GridImage2(leftList: List<MenuItem>, rightList: List<MenuItem>) {
    // The cast throws if this runs under a context that is not an Activity.
    val context = LocalContext.current as Activity
    // IntrinsicSize.Max makes the row as tall as its taller column, which gives the right column's
    // fillMaxHeight a fixed height to fill.
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(horizontal = 20.dp)
            .padding(top = 10.dp),

        ) {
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
        // This column fills the row height and spreads its images with SpaceBetween, so its first
        // and last images line up with the top and bottom of the left column. A single image stays
        // at the top.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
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
