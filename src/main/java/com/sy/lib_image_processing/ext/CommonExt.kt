/*
 * Shared Compose UI pieces for the image-processing library: a centred toast overlay, a loading
 * dialog that back press and outside taps cannot close, a two-button confirm dialog, and a Bitmap
 * extension that writes a PNG to disk. The composables keep no state of their own. Whether they
 * show and when they go away is driven by the caller's parameters and callbacks, so the caller
 * owns the flag or string that decides what is on screen. Colours come from the theme module's
 * named constants.
 */
package com.sy.lib_image_processing.ext

import android.graphics.Bitmap
import android.view.View
import android.view.ViewParent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.sy.lib_image_processing.ui.theme.color1E6CFF
import com.sy.lib_image_processing.ui.theme.color333
import com.sy.lib_image_processing.ui.theme.color7F000
import com.sy.lib_image_processing.ui.theme.color999
import com.sy.lib_image_processing.ui.theme.colorADADAD
import com.sy.lib_image_processing.ui.theme.colorDEDEDE
import java.io.File
import java.io.FileOutputStream

@Composable
private fun ToastViewPreview() {
    ToastView("保存成功")
}


/**
 * Toast 提示
 * @param content 提示内容
 *
 */
@Composable
fun ToastView(
    content: String,
    modifier: Modifier = Modifier
) {

    // Visibility follows the text alone. An empty string animates the toast out and a non-empty
    // one animates it in, so the caller hides it by clearing the message rather than by dropping
    // the call. No timer lives here, so how long the message stays up is the caller's choice.
    AnimatedVisibility(visible = content.isNotEmpty()) {
        // The box fills the space the caller gives it and centres the pill, so the toast sits in
        // the middle of whatever area contains it.
        Box(
            modifier = modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Only the text gets the translucent rounded background. Because padding comes after
            // background, the 22/12 dp inset lies inside the coloured pill.
            Text(
                text = content,
                modifier = Modifier
                    .background(color7F000, shape = RoundedCornerShape(12.dp))
                    .padding(horizontal = 22.dp, vertical = 12.dp),
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = FontFamily.SansSerif,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

fun String.log() {
}

@Composable
private fun LoadingPreview() {
    LoadingDialog("正在处理中...")
}

/**
 * Loading
 *
 * @param content 提示内容
 */
@Composable
fun LoadingDialog(
    content: String,
    onDismissRequest: () -> Unit = {}
) {
    // Back press and outside taps are both disabled, so onDismissRequest (a no-op by default) is
    // not reached that way. The caller removes the dialog by no longer composing it once the work
    // is done. usePlatformDefaultWidth = false keeps the 100 dp square from being widened to the
    // platform dialog width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // 去掉弹窗背景遮罩
        val view: View = LocalView.current
        // Inside a Compose Dialog the content view's parent provides the dialog window. The type
        // check means the window is only touched when that holds, with no forced cast.
        val parent: ViewParent? = view.parent
        if (parent is DialogWindowProvider) {
            // A dim amount of 0 turns off the shade behind the window, leaving only the small dark
            // square visible over the screen.
            parent.window.setDimAmount(0.0F)
        }
        // The square has a fixed size, so the text must fit in what the 36 dp spinner and 10 dp
        // gap leave: 100 − 36 − 10 = 54 dp of height.
        Column(
            modifier = Modifier
                .size(100.dp)
                .background(color7F000, RoundedCornerShape(12.dp)),

            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            CircularProgressIndicator(
                modifier = Modifier.size(36.dp),
                color = color1E6CFF,
                strokeWidth = 4.dp,
                trackColor = colorADADAD,
                strokeCap = StrokeCap.Round
            )

            Spacer(Modifier.height(10.dp))

            Text(
                text = content,
                color = Color.White,
                fontSize = 12.sp
            )
        }
    }
}


@Composable
private fun TipsDialogPreview() {
    TipsDialog(
        "提示",
        "还未保存，退出会丢失结果，您确定要退出吗？",
        "取消",
        "保存"
    )
}

/**
 * 提示弹窗
 *
 * @param title 标题
 * @param content 提示内容
 * @param cancelStr 取消按钮文字
 * @param confirmStr 确定按钮文字
 * @param properties Dialog 属性
 * @param onDismissRequest 取消按钮点击事件
 * @param onConfirm 确定按钮点击事件
 */
@Composable
fun TipsDialog(
    title: String,
    content: String,
    cancelStr: String,
    confirmStr: String,
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        usePlatformDefaultWidth = false
    ),
    onDismissRequest: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    // Unlike LoadingDialog, the window dim is kept, and the caller may pass other properties. With
    // the defaults, back press and outside taps do not dismiss, so onDismissRequest fires only
    // from the cancel button.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        // widthIn caps the card at 272 dp but lets it shrink in narrower windows. With
        // usePlatformDefaultWidth = false, the dialog adds no width of its own.
        Column(
            modifier = Modifier
                .widthIn(max = 272.dp)
                .wrapContentHeight()
                .background(
                    Color.White,
                    RoundedCornerShape(12.dp)
                ),

            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(Modifier.height(22.dp))
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 17.dp),
                text = title,
                color = color333,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(20.dp))

            // The body is start-aligned with the same 23 dp inset as the button row, so its text
            // lines up with the outer button edges.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 23.dp),
                text = content,
                color = color333,
                fontSize = 14.sp,
                textAlign = TextAlign.Start

            )

            Spacer(Modifier.height(20.dp))

            /**
             * 设置按钮
             */
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 23.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons take weight 1f around a fixed 20 dp gap, so they split the rest
                // evenly. At the full 272 dp, 272 − 2×23 − 20 = 206 dp, which gives 103 dp per
                // button. Cancel reuses onDismissRequest, so a caller cannot tell a cancel tap
                // from a dismissal that custom properties allow.
                TextButton(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight(),
                    shape = CircleShape,
                    colors = ButtonDefaults.textButtonColors(
                        containerColor = colorDEDEDE
                    ),
                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 8.dp),
                    onClick = { onDismissRequest() }
                ) {
                    Text(
                        text = cancelStr,
                        color = color999,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(Modifier.width(20.dp))
                // Confirm only reports the tap through onConfirm, and closing the dialog
                // afterwards is left to the caller.
                TextButton(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight(),
                    shape = CircleShape,
                    colors = ButtonDefaults.textButtonColors(
                        containerColor = color1E6CFF
                    ),
                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 8.dp),
                    onClick = { onConfirm() }
                ) {
                    Text(
                        text = confirmStr,
                        color = Color.White,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }

            Spacer(Modifier.height(20.dp))

        }
    }
}

/**
 * Writes the bitmap to outputFile and reports the outcome as a Boolean instead of throwing.
 * FileOutputStream creates or truncates the file. A missing parent directory or denied access
 * makes its constructor throw, which ends in the catch and returns false.
 */
fun Bitmap.saveToFile(outputFile: File): Boolean {
    return try {
        // use closes the stream whether compress finishes or throws, so no file handle stays open
        // on the error path. PNG is lossless, so the quality argument of 100 does not change the
        // output.
        FileOutputStream(outputFile).use { stream ->
            this.compress(Bitmap.CompressFormat.PNG, 100, stream) // PNG格式，质量100
            stream.flush()
        }
        true
    } catch (e: Exception) {
        // Any exception is printed and turned into false, so the caller learns only that the save
        // failed, not why.
        e.printStackTrace()
        false
    }

}
