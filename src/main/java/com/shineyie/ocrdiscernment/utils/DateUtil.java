/*
 * Gives the current time in the default time zone as yyyy-MM-dd HH:mm:ss, 24-hour.
 */
package com.shineyie.ocrdiscernment.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static String getCureentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
