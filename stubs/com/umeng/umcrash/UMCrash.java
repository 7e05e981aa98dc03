// Stands in for com.umeng.umcrash.UMCrash of the Umeng APM SDK (com.umeng.umsdk:apm, not served by
// Maven Central): the custom crash log is written to the Android log instead of being uploaded.
package com.umeng.umcrash;

import android.util.Log;

public class UMCrash {
    public static void generateCustomLog(String e, String type) {
        Log.e("UMCrash", type + ": " + e);
    }
}
