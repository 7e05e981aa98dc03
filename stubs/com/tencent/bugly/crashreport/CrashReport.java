// Stand-in for Tencent Bugly's crash reporter (com.tencent.bugly:crashreport), a reporting service that
// sends crashes to its own servers and can't be had here: it only notes the call in the log.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "initCrashReport (app id '" + appId + "', debug " + isDebug + ")");
    }
}
