/*
 * Composables and click handling shared by the image tool screens, all steered by a ScreenState
 * held in MutableState that the caller owns. CenterView and BottomView read that state to pick
 * what to draw and which label the single bottom button shows. handleBottomClick reads the same
 * state to decide what the button does. In ShowStart the caller's process flow runs with a loading
 * indicator, and a Success stores the result image and moves to ShowResult, where the button saves
 * through saveResultImage. The writes happen in coroutines launched in the caller's scope, and
 * Compose recomposes from them.
 */
package com.sy.lib_image_processing.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.sy.lib_image_processing.data.ImageProcessViewModel
import com.sy.lib_image_processing.ext.ImageProcessState
import com.sy.lib_image_processing.ext.LoadingState
import com.sy.lib_image_processing.ext.ScreenState
import com.sy.lib_image_processing.ui.theme.color1E6CFF
import com.sy.lib_image_processing.ui.theme.color333
import com.sy.lib_image_processing.ui.theme.color999
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Title bar with the back arrow.
 */
@Composable
fun TopBar(title: String, onClickBack: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().height(44.dp)) {
        // The back arrow sits at the start edge while the title is centred over the full width, so
        // the title stays centred whatever the button's width.
        IconButton(onClick = onClickBack, modifier = Modifier.align(Alignment.CenterStart), content = backIcon)
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = color333,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Middle of a tool screen: the picked image alone in ShowStart, otherwise the before/after pair.
 */
@Composable
fun CenterView(
    columnScope: ColumnScope,
    stateOne: String,
    stateTwo: String,
    screenState: ScreenState,
    oldBitmap: ImageBitmap?,
    newBitmap: ImageBitmap?
) {
    // weight(1f) exists only in ColumnScope, hence the with(columnScope); the box takes the height
    // the caller's Column leaves after its other children.
    Box(
        modifier = with(columnScope) { Modifier.padding(horizontal = 14.dp).fillMaxWidth().weight(1f) },
        contentAlignment = Alignment.Center
    ) {
        if (screenState == ScreenState.ShowStart) {
            // A null picked image leaves the box empty.
            oldBitmap?.let { Image(bitmap = it, contentDescription = null, modifier = Modifier.fillMaxSize()) }
        } else {
            // Every state other than ShowStart comes here.
            ImagePreView(Modifier.fillMaxSize(), oldBitmap, newBitmap, screenState, stateOne, stateTwo)
        }
    }
}

/**
 * Two images side by side, each with its label; labels are blue on a real result.
 */
@Composable
fun ImagePreView(
    modifier: Modifier,
    srcImage: ImageBitmap?,
    dstImage: ImageBitmap?,
    currentPage: ScreenState,
    srcText: String,
    dstText: String
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
        // Source and result each get a column of weight 1f, so they split the row's width equally;
        // a null image leaves just its label.
        listOf(srcImage to srcText, dstImage to dstText).forEach { (image, text) ->
            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                image?.let {
                    Image(bitmap = it, contentDescription = null, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
                }
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = text, color = if (currentPage == ScreenState.ShowResult) color1E6CFF else color999, fontSize = 14.sp)
            }
        }
    }
}

/**
 * Bottom of a tool screen: name and tips in preview, then the button for the current step.
 */
@Composable
fun BottomView(name: String, list: List<String>, screenState: ScreenState, onClick: () -> Unit = BottomViewNoOp) {
    // The name and tips appear only in ShowPreview; the spacer and button below are drawn in every
    // state.
    if (screenState == ScreenState.ShowPreview) {
        Text(
            text = name,
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            color = Color.Black
        )
        Spacer(modifier = Modifier.height(20.dp))
        val itemContent = BottomViewItemContent(list)
        LazyColumn {
            // There is one row per tip, keyed through BottomViewItemKey; the content type is built
            // from BottomViewNullContentType, which answers null for each item.
            items(list.size, BottomViewItemKey({ it }, list), BottomViewContentType(BottomViewNullContentType, list)) {
                itemContent(this, it)
            }
        }
    }
    Spacer(modifier = Modifier.height(48.dp))
    TextButton(
        modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 38.dp).background(color1E6CFF, CircleShape),
        contentPadding = PaddingValues(0.dp, 0.dp),
        onClick = BottomViewClickAction(onClick)
    ) {
        Text(
            text = when (screenState) {
                // Preview asks to pick a photo, ShowStart to start processing, and ShowResult or
                // any other state to save to the album.
                ScreenState.ShowPreview -> "选择照片"
                ScreenState.ShowStart -> "开始处理"
                else -> "保存到相册"
            },
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            color = Color.White
        )
    }
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * One click on the bottom button: pick a photo, run [process] on it, or save the result.
 */
fun handleBottomClick(
    mContext: Context,
    screenState: MutableState<ScreenState>,
    scope: CoroutineScope,
    pickImage: MutableState<ImageBitmap?>,
    pickImageUri: MutableState<String>,
    model: ImageProcessViewModel,
    loadingState: MutableState<LoadingState>,
    resultImage: MutableState<ImageBitmap?>,
    saveResultTag: MutableState<Boolean>,
    onBack: () -> Unit,
    process: () -> Flow<Any?>
) {
    // The state that chose the button label also chooses the action, so the label and what a click
    // does stay in step.
    when (screenState.value) {
        // Hands PickImageAction the scope and the uri, screen and picked-image states it is given.
        ScreenState.ShowPreview ->
            PickImageAction(mContext as FragmentActivity, scope, pickImageUri, screenState, pickImage, mContext).invoke()

        ScreenState.ShowStart -> scope.launch {
            // LoadingStartAction and LoadingStopAction bracket the whole flow, and the collector
            // also clears loadingState itself on Success and Error; a Start emission matches
            // neither branch and changes nothing.
            process().onStart(LoadingStartAction(loadingState)).onCompletion(LoadingStopAction(loadingState)).collect {
                if (it is ImageProcessState.Success) {
                    // Success data that is not an ImageBitmap stores null, yet the state still
                    // moves to ShowResult.
                    resultImage.value = it.data as? ImageBitmap
                    // A fresh result counts as not yet saved until saveResultImage sets the tag
                    // from its own outcome.
                    saveResultTag.value = false
                    screenState.value = ScreenState.ShowResult
                    loadingState.value = LoadingState()
                } else if (it is ImageProcessState.Error) {
                    // An Error keeps the screen in ShowStart, so the next click runs the process
                    // again.
                    ToastUtils.showShort(it.message)
                    loadingState.value = LoadingState()
                }
            }
        }

        // Saving from the button stays on the screen; only the exit dialog's save leaves.
        ScreenState.ShowResult -> saveResultImage(scope, model, mContext, resultImage, loadingState, saveResultTag, BottomViewNoOp)
    }
}

/**
 * Saves the result into DCIM/Camera, then calls [onBack].
 */
fun saveResultImage(
    scope: CoroutineScope,
    model: ImageProcessViewModel,
    mContext: Context,
    resultImage: MutableState<ImageBitmap?>,
    loadingState: MutableState<LoadingState>,
    saveResultTag: MutableState<Boolean>,
    onBack: () -> Unit
) {
    scope.launch {
        // flowOn moves only the upstream save work to Dispatchers.IO; the loading actions and
        // collect placed after it run in the caller's scope.
        model.saveToPublic(mContext, resultImage.value)
            .flowOn(Dispatchers.IO)
            .onStart(LoadingStartAction(loadingState))
            .onCompletion(LoadingStopAction(loadingState))
            .collect { saved ->
                saveResultTag.value = saved
                ToastUtils.showShort(if (saved) "保存成功" else "保存失败")
                // A failed save neither calls onBack nor changes the screen state; the outcome is
                // written to saveResultTag either way.
                if (saved) onBack()
            }
    }
}
