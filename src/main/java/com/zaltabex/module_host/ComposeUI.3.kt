package com.zaltabex.module_host

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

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
    // This cast throws if the composition's context is not itself an Activity, such as a wrapped
    // context.
    val context = LocalContext.current as Activity

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 20.dp, vertical = 20.dp),  //padding修饰符是内边距
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // gridCount must be at least 1, or chunked throws. With 7 items and gridCount 3 this gives
        // rows of 3, 3 and 1. An empty list gives no rows, so only the padding is laid out.
        val listRemember = list.chunked(gridCount) //将数组按几个一组的方式分割成多个列表
        listRemember.forEach { chunkedList ->   //迭代多个列表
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
                                    // The clickable modifier comes after clip, so the tap area and
                                    // its ripple follow the rounded corners.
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
                    // The spacers use the same weight as the items, so every cell is (row width −
                    // gaps) / gridCount wide. In the 7-item example, the last row gets 2 spacers.
                    Spacer(Modifier.weight(1f))  //空白控件，占据缺少的那一格
                }
            }
            // This spacer also follows the last row, so the bottom gap is 10.dp plus the 20.dp
            // padding.
            Spacer(modifier = Modifier.height(10.dp)) //每一行中间的间隔
        }
    }
}
