// Stand-in for Tencent Bugly's crash reporter (com.tencent.bugly:crashreport), a reporting service that
// sends crashes to its own servers: no run here may call out, so this one only notes the uncaught
// crashes in the log and hands them on to the handler that was there before.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Log.e("CrashReport", "crash in " + thread.getName() + " (app id '" + appId + "')", error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
