// Stand-in for the payment SDK through which the base library sells membership (not available
// here). It takes no payment: pay() always answers unpaid, so the paid state stays false unless a
// test sets it with setPaid.
package com.zaltabex.stub.billing;

import android.app.Activity;
import android.content.Context;

public final class BillingStub {
    public interface PayCallback {
        void onResult(boolean paid);
    }

    public static boolean isPaid(Context context) {
        return context.getSharedPreferences("stub_billing", Context.MODE_PRIVATE).getBoolean("paid", false);
    }

    /** For tests only. */
    public static void setPaid(Context context, boolean paid) {
        context.getSharedPreferences("stub_billing", Context.MODE_PRIVATE).edit().putBoolean("paid", paid).apply();
    }

    public static void pay(Activity activity, PayCallback callback) {
        callback.onResult(false);
    }
}
