/*
 * Shows a watermark-removal screen that compares a before and after image and sends picking,
 * processing and saving through handleBottomClick from the bottom button. All state is held in
 * remembered mutable values that the top bar, back handler, center view, bottom view and dialogs
 * share. screenState decides whether the fixed samples or the user's own images are shown.
 * resultImage and isSave together decide whether leaving the screen first asks the user to save.
 */
package com.sy.lib_image_processing.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sy.lib_image_processing.R
import com.sy.lib_image_processing.data.ImageProcessViewModel
import com.sy.lib_image_processing.ext.LoadingDialog
import com.sy.lib_image_processing.ext.LoadingState
import com.sy.lib_image_processing.ext.ScreenState
import com.sy.lib_image_processing.ext.TipsDialog

/**
 * model defaults to the ViewModel from viewModel() for the current owner, and onBack defaults to
 * doing nothing, so a caller can omit both.
 */
@Composable
fun WatermarkRemoveScreen(model: ImageProcessViewModel = viewModel(), onBack: () -> Unit = {}) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // It starts hidden with empty content. The same state object is passed to handleBottomClick
    // and saveResultImage, and LoadingDialog is drawn whenever its show is true.
    val loadingState = remember { mutableStateOf(LoadingState(false, "")) }
    //界面状态
    val screenState = remember { mutableStateOf<ScreenState>(ScreenState.ShowPreview) }
    //处理前图片
    val sampleBefore = ImageBitmap.imageResource(R.mipmap.module_img_process_img_clq_syqc)
    // The two sample images are used only while screenState is ShowPreview.
    val sampleAfter = ImageBitmap.imageResource(R.mipmap.module_img_process_img_clh_syqc)
    //处理图地址
    val pickImageUri = remember { mutableStateOf("") }
    //处理图
    val pickImage = remember { mutableStateOf<ImageBitmap?>(null) }
    // A null value means no result exists yet. In that case back navigation never asks, whatever
    // isSave holds.
    val resultImage = remember { mutableStateOf<ImageBitmap?>(null) }
    //是否保存
    val isSave = remember { mutableStateOf(false) }
    //是否显示返回弹窗
    val showBackDialog = remember { mutableStateOf(false) }
    // The tips are wrapped in remember so the list is not rebuilt on each recomposition.
    val tips = remember {
        listOf(
            "支持对图片中日期、logo、文字等形式的水印自动擦除",
            "图片大小不超过10M",
            "支持jpg, png, bmp等格式"
        )
    }
    // Back is always intercepted. Leaving is blocked only when a result exists and isSave is
    // still false, so nothing unsaved is lost silently.
    BackHandler(true) {
        //处理结果了但是没有保存
        if (!isSave.value && resultImage.value != null) {
            showBackDialog.value = true
        } else {
            onBack()
        }
    }
    Box {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The top bar's back click repeats the BackHandler check. Both exits must be changed
            // together, or they will behave differently.
            TopBar(title = stringResource(R.string.watermark_remove)) {
                //处理结果了但是没有保存
                if (!isSave.value && resultImage.value != null) {
                    showBackDialog.value = true
                } else {
                    onBack()
                }
            }
            Spacer(modifier = Modifier.height(17.dp))
            // In preview state the fixed sample pair is shown. Otherwise the picked image and the
            // result are shown, and these may still be null before processing finishes.
            CenterView(
                columnScope = this,
                stateOne = "处理前",
                stateTwo = "处理后",
                screenState = screenState.value,
                oldBitmap = if (screenState.value == ScreenState.ShowPreview) sampleBefore else pickImage.value,
                newBitmap = if (screenState.value == ScreenState.ShowPreview) sampleAfter else resultImage.value
            )
            Spacer(modifier = Modifier.height(25.dp))
            BottomView(
                name = "确保高保真处理，无痕还原图片素材",
                list = tips,
                screenState = screenState.value,
            ) {
                // The state holders are passed themselves, not their values, so handleBottomClick
                // can update screen, image, loading and save state. The trailing lambda is the
                // processing step it is given.
                handleBottomClick(
                    mContext = context,
                    screenState = screenState,
                    scope = scope,
                    pickImage = pickImage,
                    pickImageUri = pickImageUri,
                    model = model,
                    loadingState = loadingState,
                    resultImage = resultImage,
                    saveResultTag = isSave,
                    onBack = onBack
                ) {
                    // This reads pickImageUri.value only when the lambda runs, so it uses whatever
                    // uri is current at that moment, not the one present at composition.
                    model.watermarkRemove(context, pickImageUri.value)
                }
            }
        }
        // Both dialogs come after the Column inside the Box, so they are drawn on top of the
        // screen content.
        if (loadingState.value.show) {
            LoadingDialog(content = loadingState.value.content)
        }
        if (showBackDialog.value) {
            // Dismissing the dialog leaves without saving. Confirming runs saveResultImage, and
            // onBack is passed on to it rather than called here.
            TipsDialog(
                title = "提示",
                content = "还未保存，退出会丢失结果，您确定要退出吗？",
                cancelStr = "取消",
                confirmStr = "保存",
                onDismissRequest = {
                    showBackDialog.value = false
                    onBack()
                },
                onConfirm = {
                    showBackDialog.value = false
                    saveResultImage(scope,model,context,resultImage,loadingState,isSave,onBack)
                }
            )
        }
    }
}
