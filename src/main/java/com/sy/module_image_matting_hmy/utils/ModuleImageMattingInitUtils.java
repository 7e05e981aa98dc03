package com.sy.module_image_matting_hmy.utils;

import android.app.Application;

public class ModuleImageMattingInitUtils {
    public static void init(Application application) {
    }
}
