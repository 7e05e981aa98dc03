/*
 * Builds a Compose screen that walks the user through checking a picked image for tampering, in
 * steps driven by a single ScreenState value: a sample before/after pair with tips, then the
 * picked image, then the verdict. ManipulationDetectionScreen holds all state in remembered
 * MutableState holders and passes their plain values down to CenterView and BottomView, which only
 * render. Button presses flow back up into handleBottomClick. It asks for permission, passes the
 * ad/pay gate, picks and decodes an image, then runs the view model's detection flow and hands its
 * items to ManipulationDetectionResultCollector along with the same holders.
 * ManipulationDetectionScreenPreview lays out the same tree with an empty click handler.
 */
package com.sy.lib_image_processing.ui

import android.Manifest
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zaltabex.libbasecoreui.utils.AdUtil
import com.ll.permission.AllowPermissionUseCase
import com.sy.lib_image_processing.R
import com.sy.lib_image_processing.data.ImageProcessViewModel
import com.sy.lib_image_processing.ext.LoadingDialog
import com.sy.lib_image_processing.ext.LoadingState
import com.sy.lib_image_processing.ext.PageUtil
import com.sy.lib_image_processing.ext.ScreenState
import com.sy.lib_image_processing.ui.theme.color1E6CFF
import com.sy.lib_image_processing.ui.theme.color333
import com.sy.lib_image_processing.ui.theme.color999
import com.sy.lib_image_processing.ui.theme.colorD41717
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Owns the screen's state. The holders are remembered so they survive recomposition, and they are
 * handed as MutableState objects to handleBottomClick, and from there to the result collector,
 * which write them.
 */
@Composable
fun ManipulationDetectionScreen(
    model: ImageProcessViewModel = viewModel(),
    onBack: () -> Unit = {}
) {

    // Drives LoadingDialog: show toggles it and content is its text. It starts hidden.
    val loading = remember {
        mutableStateOf(LoadingState(false, ""))
    }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val screenState = remember {
        // Starts on ShowPreview, the sample page. A successfully decoded pick moves it to
        // ShowStart.
        mutableStateOf<ScreenState>(ScreenState.ShowPreview)
    }

    // Bundled sample pair, shown only while the state is ShowPreview. In every other state
    // CenterView gets pickImage and resultImage instead.
    val srcImage = ImageBitmap.imageResource(id = R.mipmap.module_img_process_img_yt_psjc)
    val dstImage = ImageBitmap.imageResource(id = R.mipmap.module_img_process_img_sbjg_psjc)

    // Content URI of the pick, stored as a string. The detection call in ShowStart sends this
    // string, not the decoded bitmap. It is set before decoding, so a pick that fails to decode
    // still replaces it while the state stays ShowPreview.
    val pickImageUri = remember {
        mutableStateOf("")
    }

    val pickImage : MutableState<ImageBitmap?> = remember {
        mutableStateOf(null)
    }

    val resultImage : MutableState<ImageBitmap?> = remember {
        mutableStateOf(null)
    }

    // Verdict shown on the result page. It stays false until something outside this screen's code
    // sets it.
    val isTampered : MutableState<Boolean> = remember {
        mutableStateOf(false)
    }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        BackHandler(onBack = onBack)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TopBar(title = stringResource(id = R.string.manipulation_detection)) {
                onBack()
            }
            Spacer(modifier = Modifier.height(17.dp))
            // The column's ColumnScope is passed so CenterView can use weight(1f) and take the
            // height left between the top bar and the bottom block. In ShowStart, dstImage is
            // resultImage, which may still be null, but CenterView only draws srcImage in that
            // state.
            CenterView(scope = this,
                state = screenState.value,
                srcImage = when(screenState.value) {
                    ScreenState.ShowPreview -> srcImage
                    else -> pickImage.value
                },
                dstImage = when(screenState.value) {
                    ScreenState.ShowPreview -> dstImage
                    else -> resultImage.value
                }
            )
            Spacer(modifier = Modifier.height(25.dp))
            // This lambda runs only after BottomView's button has passed the ad/pay gate. It hands
            // over the holders themselves, not their values, so handleBottomClick can change them
            // from callbacks and coroutines.
            BottomView(screenState.value, isTampered.value, context) {
                handleBottomClick(
                    context,
                    screenState,
                    scope,
                    pickImage,
                    pickImageUri,
                    model,
                    loading,
                    resultImage,
                    isTampered
                )
            }
        }

        // Drawn after the Column inside the Box, so while shown the dialog sits on top of the
        // whole page.
        if (loading.value.show) LoadingDialog(content = loading.value.content)
    }
}

/**
 * Same layout as ManipulationDetectionScreen but without a view model. Its button handler is
 * empty, so the state never leaves ShowPreview and only the sample pair, the tips and the button
 * render.
 */
@Composable
fun ManipulationDetectionScreenPreview(
    onBack: () -> Unit = {}
) {

    val loading = remember {
        mutableStateOf(LoadingState(false, ""))
    }
    val context = LocalContext.current
    rememberCoroutineScope()
    val screenState = remember {
        mutableStateOf<ScreenState>(ScreenState.ShowPreview)
    }

    val srcImage = ImageBitmap.imageResource(id = R.mipmap.module_img_process_img_yt_psjc)
    val dstImage = ImageBitmap.imageResource(id = R.mipmap.module_img_process_img_sbjg_psjc)

    val pickImageUri = remember {
        mutableStateOf("")
    }

    val pickImage : MutableState<ImageBitmap?> = remember {
        mutableStateOf(null)
    }

    val resultImage : MutableState<ImageBitmap?> = remember {
        mutableStateOf(null)
    }

    val isTampered : MutableState<Boolean> = remember {
        mutableStateOf(false)
    }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        BackHandler(onBack = onBack)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TopBar(title = stringResource(id = R.string.manipulation_detection)) {
                onBack()
            }
            Spacer(modifier = Modifier.height(17.dp))
            CenterView(scope = this,
                state = screenState.value,
                srcImage = when(screenState.value) {
                    ScreenState.ShowPreview -> srcImage
                    else -> pickImage.value
                },
                dstImage = when(screenState.value) {
                    ScreenState.ShowPreview -> dstImage
                    else -> resultImage.value
                }
            )
            Spacer(modifier = Modifier.height(25.dp))
            BottomView(screenState.value, isTampered.value, context, buttonClick = {

            })
        }

        if (loading.value.show) LoadingDialog(content = loading.value.content)
    }
}



/**
 * Advances the flow for whichever step is showing. In ShowPreview it asks for the media read
 * permission, passes the ad/pay gate, opens the system picker, decodes the pick off the main
 * thread, then switches to ShowStart. In ShowStart it runs detection on the stored URI with the
 * loading dialog up. Any other state does nothing. The context must be a FragmentActivity, because
 * it is cast for the permission helper, the ad gate and the activity result registry; any other
 * context throws ClassCastException.
 */
private fun handleBottomClick(
    context: Context,
    screenState: MutableState<ScreenState>,
    scope: CoroutineScope,
    pickImage: MutableState<ImageBitmap?>,
    pickImageUri: MutableState<String>,
    model: ImageProcessViewModel,
    loading: MutableState<LoadingState>,
    resultImage: MutableState<ImageBitmap?>,
    isTampered: MutableState<Boolean>
) {
    val act = context as FragmentActivity
    when (screenState.value) {
        ScreenState.ShowPreview -> {
            // Requests READ_MEDIA_IMAGES on API 33 (TIRAMISU) and later, and READ_EXTERNAL_STORAGE
            // on earlier versions.
            AllowPermissionUseCase.invoke(
                act,
                permissions = listOf(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Manifest.permission.READ_MEDIA_IMAGES
                    } else {
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    }
                )
            ) {
                AdUtil.clickAdAndPayWithIncentiveMode(
                    context as FragmentActivity, PageUtil.page,-1
                ) {
                    // 选择图片
                    val picLauncher = act.activityResultRegistry.register(
                        "manipulation_detection_pick_image", ActivityResultContracts.GetContent()
                    ) { uri ->
                        if (uri != null) {
                            // GetContent hands back null when the picker is dismissed, and in that
                            // case every holder stays as it was.
                            pickImageUri.value = uri.toString()
                            scope.launch {
                                // The stream is decoded on the IO dispatcher so the main thread
                                // stays free. A file that can't be opened, a null stream or an
                                // undecodable file gives a null bitmap.
                                val bitmap = withContext(Dispatchers.IO) {
                                    runCatching {
                                        context.contentResolver.openInputStream(uri)?.use {
                                            BitmapFactory.decodeStream(it)
                                        }
                                    }.getOrNull()
                                }
                                // Only a successful decode moves on to ShowStart. Otherwise the
                                // page stays on the preview with the sample images.
                                if (bitmap != null) {
                                    pickImage.value = bitmap.asImageBitmap()
                                    screenState.value = ScreenState.ShowStart
                                }
                            }
                        }
                    }
                    picLauncher.launch("image/*")
                }
            }
        }
        ScreenState.ShowStart -> {
            // The flow is collected in the screen's coroutine scope, so leaving the composition
            // cancels the request. onStart raises the dialog before the upstream call begins.
            // onCompletion runs on normal end, on error and on cancellation alike, so the dialog
            // is cleared in every case.
            scope.launch {
                model.manipulationDetection(context, pickImageUri.value)
                    .onStart {
                        loading.value = LoadingState(true, "图像检测中...")
                    }
                    .onCompletion {
                        loading.value = LoadingState(false, "")
                    }
                    // The verdict comes from the API's answer (PsData.isTampered).
                    .collect(ManipulationDetectionResultCollector(resultImage, isTampered, screenState, loading))
            }
        }
        else -> {
        }
    }
}

/**
 * Fills the height left in the parent column through weight(1f), which is why the ColumnScope is
 * passed in. ShowPreview shows the sample pair through ImagePreView with 14dp side padding.
 * ShowStart shows only the picked image and ShowResult only the result image, both edge to edge. A
 * null image, or any other state, leaves the box empty.
 */
@Composable
private fun CenterView(
    scope : ColumnScope,
    state: ScreenState,
    srcImage: ImageBitmap?,
    dstImage: ImageBitmap?,
) {

    Box(
        modifier = with(scope) {
            Modifier
                .padding(horizontal = if (state == ScreenState.ShowPreview) 14.dp else 0.dp)
                .fillMaxWidth()
                .weight(1f)
        },
        contentAlignment = Alignment.Center
    ) {
        if (state == ScreenState.ShowPreview) {
            // 预览图片
            ImagePreView(
                modifier = Modifier
                    .wrapContentHeight()
                    .wrapContentWidth(),
                srcImage = srcImage,
                dstImage = dstImage,
                currentPage = state,
                srcText = "原图",
                dstText = "识别结果"
            )
        } else if (state == ScreenState.ShowStart) {
            // 原图
            if (srcImage != null) Image(
                bitmap = srcImage,
                contentDescription = "原图",
                modifier = Modifier
                    .fillMaxSize()
            )
        } else if (state == ScreenState.ShowResult) {
            // 识别结果
            if (dstImage != null) Image(
                bitmap = dstImage,
                contentDescription = "识别结果",
                modifier = Modifier
                    .fillMaxSize()
            )
        }
    }
}

/**
 * Bottom block for each step. ShowPreview adds a heading and the tip list above the button.
 * ShowResult replaces the button with the verdict, and every other state gets just the button. The
 * button passes the ad/pay gate before calling buttonClick, so the caller's handler only runs
 * behind that gate.
 */
@Composable
private fun BottomView(
    state: ScreenState,
    isTampered : Boolean,
    context: Context,
    buttonClick: () -> Unit = {}
) {
    if (state == ScreenState.ShowPreview) {
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            text = "判断图片是否有过PS，释放审核人力",
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            color = Color.Black,
            fontFamily = FontFamily.SansSerif
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Remembered so the list is not rebuilt on every recomposition.
        val tipList = remember {
            listOf(
                "支持包含身份证、护照、驾驶证等证照，及普通发票、 小票、合同等文档。",
                "图片大小不超过10M",
                "支持jpg, png, bmp, pdf, tiff, webp, 单帧gif等格式"
            )
        }
        LazyColumn {
            items(tipList) { tip ->
                Text(text = tip)
            }
        }
    }

    // A fixed 142dp area. The verdict text and its color follow isTampered: colorD41717 when true,
    // color333 when false.
    if (state == ScreenState.ShowResult) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(142.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "识别结果",
                color = color999,
                fontSize = 16.sp
            )
            Spacer(modifier = Modifier.height(15.dp))
            Text(
                text = if (isTampered) "有篡改" else "无篡改",
                color = if (isTampered) colorD41717 else color333,
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium
            )
        }
    } else {
        Spacer(modifier = Modifier.height(48.dp))
        TextButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 38.dp)
                .background(color1E6CFF, CircleShape),
            contentPadding = PaddingValues(0.dp, 0.dp),
            onClick = {
                AdUtil.clickAdAndPayWithIncentiveMode(
                    context as FragmentActivity, PageUtil.page,-1
                ) {
                    buttonClick()
                }
            }
        ) {
            Text(
                text = when(state) {
                    ScreenState.ShowPreview -> "选择照片"
                    ScreenState.ShowStart -> "一键识别"
                    else -> "保存到相册"
                },
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                color = Color.White,
                fontFamily = FontFamily.SansSerif
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}
