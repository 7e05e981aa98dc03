package com.zaltabex.lib_pictureselect

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.zaltabex.lib_pictureselect.config.PhotoConfig

/**
 * Opens the system photo picker; listener() starts it and gets the chosen photos (empty when cancelled).
 */
class PhotoSelectorBuilder private constructor(private val activity: FragmentActivity) {
    private var minCount = 1

    // The system picker picks one image (PHOTO mode) and hands its own uri back, no private copy.
    fun mode(mode: PhotoConfig.Mode) = this

    fun isCopyToPrivate(copy: Boolean) = this

    fun maxCount(count: Int) = this

    fun minCount(count: Int) = apply { minCount = count }

    fun listener(listener: (List<Photo>) -> Unit) {
        val launcher = activity.activityResultRegistry.register(
            "photo_selector", ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            val result = listOfNotNull(uri).map { Photo(it.toString()) }
            listener(if (result.size < minCount) emptyList() else result)
        }
        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    class Photo(private val uri: String) {
        fun getUri(): String = uri
    }

    companion object {
        @JvmStatic
        fun builder(activity: FragmentActivity) = PhotoSelectorBuilder(activity)
    }
}
