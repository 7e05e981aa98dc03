package com.sy.module_image_matting_hmy.utils;

import android.app.Application;

public class ModuleImageMattingInitUtils {
    private static Application application;

    public static void init(Application application) {
        ModuleImageMattingInitUtils.application = application;
    }

    /**
     * The application init was given; photo to cartoon starts from it.
     */
    public static Application getApplication() {
        return application;
    }
}
