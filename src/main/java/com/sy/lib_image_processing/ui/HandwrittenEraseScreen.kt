/*
 * Shows the handwritten text erasing screen. While screenState is ShowPreview it displays two
 * bundled sample images as the before and after views; otherwise it shows the picked image and the
 * result. All screen state lives in remembered MutableState holders, which are handed to
 * handleBottomClick and saveResultImage so those helpers can update the UI. Both the system back
 * key and the top bar back button check whether a result exists that has not been saved. If so, a
 * tips dialog lets the user either exit or save.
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
 * 手写文字擦除功能页面
 */
@Composable
fun HandwrittenEraseScreen(model: ImageProcessViewModel = viewModel(), onBack: () -> Unit = {}) {
    // Controls the LoadingDialog drawn at the end of the Box; it starts hidden with empty text.
    val loadingState = remember { mutableStateOf(LoadingState(false, "")) }
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Starts at ShowPreview, so the center view first shows the bundled sample pair rather than
    // user images.
    val screenState = remember { mutableStateOf<ScreenState>(ScreenState.ShowPreview) }
    val showPreviewImageBeforeProcessing = ImageBitmap.imageResource(R.mipmap.module_img_process_img_clq_sxwzcc)
    val showPreviewImageAfterProcessing = ImageBitmap.imageResource(R.mipmap.module_img_process_img_clh_sxwzcc)
    // Stays an empty string until an image is picked; its current value is what handwrittenErase
    // receives.
    val pickImageUri = remember { mutableStateOf("") }
    val pickImage = remember { mutableStateOf<ImageBitmap?>(null) }
    val resultImage = remember { mutableStateOf<ImageBitmap?>(null) }
    // False means the result has not been saved. The exit prompt appears only when this is false
    // and resultImage is non-null.
    val saveResultTag = remember { mutableStateOf(false) }
    val showTipsDialog = remember { mutableStateOf(false) }

    val tips = remember {
        listOf("支持多场景下纸张上的手写文字，快速识别并自动擦除",
            "图片大小不超过10M", "支持jpg, png, bmp, pdf, tiff, webp, 单帧gif等格式")
    }

    Box {
        // The handler is always enabled, so every system back press runs this check. It uses the
        // same condition as the top bar callback.
        BackHandler(enabled = true) {
            if (!saveResultTag.value && resultImage.value != null) {
                showTipsDialog.value = true
            } else {
                onBack.invoke()
            }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBar(stringResource(R.string.handwritten_erase)) {
                if (!saveResultTag.value && resultImage.value != null) {
                    showTipsDialog.value = true
                } else {
                    onBack.invoke()
                }
            }
            Spacer(modifier = Modifier.height(17.dp))
            // Outside ShowPreview, pickImage and resultImage can still be null, so CenterView is
            // given nullable bitmaps.
            CenterView(
                this, "处理前", "处理后",
                screenState.value,
                if (screenState.value == ScreenState.ShowPreview) showPreviewImageBeforeProcessing else pickImage.value,
                if (screenState.value == ScreenState.ShowPreview) showPreviewImageAfterProcessing else resultImage.value
            )
            Spacer(modifier = Modifier.height(25.dp))
            BottomView("自动擦除手写文字功能",
                tips, screenState.value,
                bottomClick@{
                    // The erase call is passed as a lambda, so pickImageUri.value is read only
                    // when the helper invokes it, not during composition.
                    handleBottomClick(context, screenState, coroutineScope,
                        pickImage, pickImageUri, model,
                        loadingState, resultImage, saveResultTag, onBack) {
                        model.handwrittenErase(context, pickImageUri.value)
                    }
                }
            )
        }
        if (loadingState.value.show) {
            LoadingDialog(loadingState.value.content)
        }
        if (showTipsDialog.value) {
            // Dismissing the dialog exits without saving. Confirming closes the dialog and starts
            // a save, with onBack passed along to saveResultImage instead of being called here.
            TipsDialog("提示", "还未保存，退出会丢失结果，您确定要退出吗？", "取消", "保存",
                onDismissRequest = {
                    showTipsDialog.value = false
                    onBack.invoke()
                }, onConfirm = {
                    showTipsDialog.value = false
                    saveResultImage(coroutineScope, model, context,
                        resultImage, loadingState, saveResultTag, onBack)
                }
            )
        }
    }
}
