// Stand-in for the ad SDK (rewarded video, banner and feed ads; not available here). It has no ad:
// a rewarded ad answers "not rewarded" and banner/feed containers stay empty.
package com.zaltabex.stub.ad;

import android.app.Activity;
import android.widget.FrameLayout;

public final class AdStub {
    public interface RewardCallback {
        void onResult(boolean rewarded);
    }

    public static void showRewardAd(Activity activity, RewardCallback callback) {
        callback.onResult(false);
    }

    public static void showAd(Activity activity, FrameLayout container) {
    }
}
