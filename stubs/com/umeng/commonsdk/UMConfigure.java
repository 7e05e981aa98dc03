// Stands in for Umeng's common SDK (com.umeng.umsdk:common), which Maven Central doesn't serve:
// only UMConfigure.getOaid. Off a phone with an OAID service there is no OAID, so it answers null.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid(null);
    }
}
