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

@Composable
fun MenuSection(list: List<MenuItem>) {
    // LocalContext must be an Activity here, because the `as` cast throws otherwise, so this
    // composable only works when composed directly inside an Activity.
    val activity = LocalContext.current as Activity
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
            // The whole column is the click target, and each item gets the hosting Activity.
            Column(
                modifier = Modifier
                    .clickable(onClick = {
                        item.onClick.invoke(activity)
                    }),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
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
        // An icon of 0 means no icon, and the Image is skipped because 0 is never a valid resource
        // id. The 5dp spacer after it is still added.
        if (icon!=0) Image(
            painter = painterResource(id = icon),
            contentDescription = ""
        )
        Spacer(Modifier.width(5.dp))
        // The weight fills the remaining width, pushing the "more" part to the right edge.
        Text(
            text = title, modifier = Modifier.weight(1f),
            color = Color(0xFF3D3D3D),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        // A more of 0 hides both the "更多" label and its arrow image together.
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
