package com.zaltabex.module_user.utils;

import android.app.Application;

public class UserModuleInitUtils {
    public static void init(Application application) {
    }
}
