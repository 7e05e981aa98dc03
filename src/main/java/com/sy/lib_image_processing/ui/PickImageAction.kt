/*
 * Opens a single-photo picker and publishes the chosen photo to three caller-owned Compose states:
 * the URI string, the screen state, and a decoded ImageBitmap. An empty result only shows a toast
 * and leaves every state unchanged. The class only writes these states and never reads them.
 */
package com.sy.lib_image_processing.ui

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.sy.lib_image_processing.ext.ScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PickImageAction(
    private val fragmentActivity: FragmentActivity,
    private val scope: CoroutineScope,
    private val pickImageUri: MutableState<String>,
    private val screenState: MutableState<ScreenState>,
    private val pickImage: MutableState<ImageBitmap?>,
    private val context: Context
) : () -> Unit {

    /**
     * The picker is limited to photos and exactly one selection. The photo is not copied to
     * private storage. Results arrive through the listener callback.
     */
    override fun invoke() {
        PhotoSelectorBuilder.builder(fragmentActivity)
            .mode(PhotoConfig.Mode.PHOTO)
            .isCopyToPrivate(false)
            .maxCount(1)
            .minCount(1)
            .listener { result ->
                if (result.isEmpty()) {
                    ToastUtils.showShort("至少选择一张照片")
                } else {
                    // Decoding runs in a coroutine, so the URI and ShowStart below are set before
                    // pickImage may be. pickImage becomes null if the stream cannot be opened or
                    // decoded.
                    scope.launch {
                        // runCatching covers only openInputStream. use closes the stream after
                        // decoding, even if decoding throws.
                        pickImage.value = context.contentResolver
                            .runCatching { openInputStream(
                                Uri.parse(
                                    result[0].getUri()
                                )
                            ) }.getOrNull()?.use {
                                BitmapFactory.decodeStream(
                                    it
                                )
                            }?.asImageBitmap()
                    }
                    // Only the first result is read, which fits maxCount(1).
                    pickImageUri.value = result[0].getUri()
                    screenState.value = ScreenState.ShowStart
                }
            }
    }
}
