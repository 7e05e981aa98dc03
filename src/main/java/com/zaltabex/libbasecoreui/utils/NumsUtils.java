/*
 * Uses Locale.US, so the decimal separator is a dot whatever the device locale.
 */
package com.zaltabex.libbasecoreui.utils;

import java.util.Locale;

public class NumsUtils {
    /** 1.5 gives "1.50". */
    public static String formatTwoDecimal(double num) {
        return String.format(Locale.US, "%.2f", num);
    }
}
