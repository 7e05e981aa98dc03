/*
 * Opens AboutUsActivity from the given context with a plain Intent that carries no extras or
 * flags.
 */
package com.zaltabex.libbasecoreui.utils;

import android.content.Context;
import android.content.Intent;

import com.zaltabex.libbasecoreui.ui.AboutUsActivity;

public class JumpActivityUtils {
    public static void goAboutUsActivity(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }
}
