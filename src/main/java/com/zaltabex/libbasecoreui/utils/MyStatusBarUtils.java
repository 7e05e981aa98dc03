package com.zaltabex.libbasecoreui.utils;

import android.app.Activity;
import android.graphics.Color;

public class MyStatusBarUtils {
    /** color as "#AARRGGBB" or "#RRGGBB"; "#00FFFFFF" makes the bar transparent. */
    public static void setStatusBar(Activity activity, String color) {
        activity.getWindow().setStatusBarColor(Color.parseColor(color));
    }
}
