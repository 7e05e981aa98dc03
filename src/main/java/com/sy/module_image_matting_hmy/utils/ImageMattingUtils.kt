package com.sy.module_image_matting_hmy.utils

import android.content.Intent
import com.sy.module_image_matting_hmy.ui.CartoonActivity

object ImageMattingUtils {
    /**
     * Opens photo to cartoon (pick a photo, turn it into a cartoon, save) from the application
     * that ModuleImageMattingInitUtils.init was given.
     */
    @JvmStatic
    fun startCarton() {
        val app = ModuleImageMattingInitUtils.getApplication()
        app.startActivity(Intent(app, CartoonActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
