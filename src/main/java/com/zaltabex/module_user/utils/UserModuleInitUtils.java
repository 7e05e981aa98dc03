/*
 * Starts ARouter for the whole application; routing calls need this to have run first.
 */
package com.zaltabex.module_user.utils;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

public class UserModuleInitUtils {
    public static void init(Application application) {
        ARouter.init(application);
    }
}
