package com.zaltabex.libbasecoreui.constants;

/**
 * What the privacy and VIP texts show, filled by the application at start.
 */
public class PrivacyConstantsUtils {
    public static String appName = "";
    public static String companyName = "";
    public static String vipContent = "";
    public static String vipDesc = "";
    public static String applicationId = "";
    public static String channelId = "";
}
