/*
 * Composes the moire-removal screen: a top bar, a before/after comparison area, and a bottom panel
 * with usage tips, with loading and exit-confirmation dialogs drawn on top. All mutable state
 * lives in remembered MutableState holders that are handed to handleBottomClick and
 * saveResultImage, so those functions drive the screen by writing to them. The bottom panel's
 * click passes handleBottomClick a lambda that builds a flow, which runs the AdUtil incentive step
 * first and only then collects model.moireRemove for the picked URI. Leaving with an unsaved
 * result goes through TipsDialog instead of calling onBack directly.
 */
package com.sy.lib_image_processing.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zaltabex.libbasecoreui.utils.AdUtil
import com.sy.lib_image_processing.R
import com.sy.lib_image_processing.data.ImageProcessViewModel
import com.sy.lib_image_processing.ext.LoadingDialog
import com.sy.lib_image_processing.ext.LoadingState
import com.sy.lib_image_processing.ext.PageUtil
import com.sy.lib_image_processing.ext.ScreenState
import com.sy.lib_image_processing.ext.TipsDialog
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

@Composable
fun MoireRemoveScreen(model: ImageProcessViewModel = viewModel(), onBack: () -> Unit = {}) {
    // Shared with handleBottomClick and saveResultImage, which can change it; LoadingDialog is
    // drawn whenever its show flag is true.
    val loadingState: MutableState<LoadingState> = remember {
        mutableStateOf(LoadingState(false, ""))
    }
    val mContext = LocalContext.current
    val scope = rememberCoroutineScope()
    // Starts in ShowPreview, so the comparison area shows the bundled sample images until this
    // state changes.
    val screenState: MutableState<ScreenState> = remember {
        mutableStateOf(ScreenState.ShowPreview)
    }
    val oldBitmap = ImageBitmap.imageResource(id = R.mipmap.module_img_process_img_clq_qpmw)//处理前
    val newBitmap = ImageBitmap.imageResource(id = R.mipmap.module_img_process_img_clh_qpmw)//处理后
    // Empty until an image is picked; this URI string is what model.moireRemove receives.
    val pickImageUri: MutableState<String> = remember {
        mutableStateOf("")
    }
    val pickImage: MutableState<ImageBitmap?> = remember {
        mutableStateOf(null)
    }
    val resultImage: MutableState<ImageBitmap?> = remember {
        mutableStateOf(null)
    }
    // Records whether the current result has been saved; together with resultImage it decides
    // whether leaving needs confirmation.
    val saveResultTag = remember {
        mutableStateOf(false)
    }
    val showTipsDialog = remember {
        mutableStateOf(false)
    }
    val tipsList = remember {
        listOf(
            "支持去除因拍屏幕产生的各种纹理，还原",
            "图片大小不超过10M",
            "支持jpg, png, bmp, pdf, tiff, webp, 单帧gif等格式"
        )
    }
    // Intercepts system back with the same rule as the top bar's back button. If a result exists
    // and saveResultTag is false, the dialog opens; if there is no result yet, or it was saved,
    // the screen leaves at once.
    BackHandler(true) {
        if (!saveResultTag.value && resultImage.value != null) {
            showTipsDialog.value = true
        } else {
            onBack()
        }
    }
    Box(modifier = Modifier) {
        Column(modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()) {
            TopBar(
                title = stringResource(id = R.string.moire_remove),
                onClickBack = {
                    if (!saveResultTag.value && resultImage.value != null) {
                        showTipsDialog.value = true
                    } else {
                        onBack()
                    }
                }
            )
            Spacer(modifier = Modifier.height(17.dp))
            // In ShowPreview the two slots get the bundled before/after resources. In any other
            // state they show pickImage and resultImage, which stay null until a pick and a
            // processing run fill them.
            CenterView(
                columnScope = this,
                stateOne = "处理前",
                stateTwo = "处理后",
                screenState = screenState.value,
                oldBitmap = if (screenState.value == ScreenState.ShowPreview) oldBitmap else pickImage.value,
                newBitmap = if (screenState.value == ScreenState.ShowPreview) newBitmap else resultImage.value
            )
            Spacer(modifier = Modifier.height(25.dp))
            BottomView(
                name = "摩尔纹去除",
                list = tipsList,
                screenState = screenState.value,
                onClick = {
                    handleBottomClick(
                        mContext = mContext,
                        screenState = screenState,
                        scope = scope,
                        pickImage = pickImage,
                        pickImageUri = pickImageUri,
                        model = model,
                        loadingState = loadingState,
                        resultImage = resultImage,
                        saveResultTag = saveResultTag,
                        onBack = onBack
                    ) {
                        // The flow emits nothing until the AdUtil callback fires, so a collector
                        // only sees moireRemove results after that step passes.
                        callbackFlow {
                            // Run the processing only after the ad / payment step has passed
                            AdUtil.clickAdAndPayWithIncentiveMode(mContext as FragmentActivity, PageUtil.page, -1) {
                                scope.launch {
                                    // Each value moireRemove emits is forwarded into this flow
                                    // with trySend, which does not suspend.
                                    model.moireRemove(mContext, pickImageUri.value).collect {
                                        trySend(it)
                                    }
                                }
                            }
                            // Keeps the flow open after the block returns, because the results
                            // arrive later through the callback; callbackFlow fails if its block
                            // completes without awaitClose.
                            awaitClose()
                        }
                    }
                }
            )
        }
        if (loadingState.value.show) {
            LoadingDialog(loadingState.value.content)
        }
        // onDismissRequest hides the dialog and leaves without saving. onConfirm hides it and
        // hands the result, the loading and saved flags, and onBack to saveResultImage.
        if (showTipsDialog.value) {
            TipsDialog(
                title = "提示",
                content = "还未保存，退出会丢失结果，您确定要退出吗？",
                cancelStr = "取消",
                confirmStr = "保存",
                onDismissRequest = {
                    showTipsDialog.value = false
                    onBack()
                },
                onConfirm = {
                    showTipsDialog.value = false
                    saveResultImage(
                        scope = scope,
                        model = model,
                        mContext = mContext,
                        resultImage = resultImage,
                        loadingState = loadingState,
                        saveResultTag = saveResultTag,
                        onBack = onBack
                    )
                },
            )
        }
    }
}
