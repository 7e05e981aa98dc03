package com.sy.module_image_matting_hmy.utils;

import android.app.Application;
import android.content.Intent;

import com.sy.module_image_matting_hmy.ui.CartoonActivity;

public class ImageMattingUtils {
    /**
     * Opens photo to cartoon (pick a photo, turn it into a cartoon, save) from the application
     * that ModuleImageMattingInitUtils.init was given.
     */
    public static void startCarton() {
        Application app = ModuleImageMattingInitUtils.getApplication();
        app.startActivity(new Intent(app, CartoonActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
