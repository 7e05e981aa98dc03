// Part of the ARouter stand-in (see launcher/ARouter.java): the path and extras of one navigation.
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final Intent intent;

    public Postcard(String path) {
        intent = new Intent(path.replaceFirst("^/", "").replace('/', '.')).addCategory(Intent.CATEGORY_DEFAULT);
    }

    public Postcard withString(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    /** Starts the activity registered for the path from the application given to ARouter.init. */
    public Object navigation() {
        Context context = ARouter.getApplication();
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            Log.w("ARouter", "There is no route matched, action = " + intent.getAction());
            return null;
        }
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return null;
    }
}
