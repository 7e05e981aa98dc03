/*
 * Every field is static and mutable, with an empty, false or zero default until assigned.
 * AboutUsActivity and CustomerServiceActivity read APP_NAME, VERSION_CODE and APP_COMPANY when
 * they are created.
 */
package com.zaltabex.libbasecoreui.constants;

/**
 * The app's settings, filled by the application at start and read by the modules.
 */
public class AppConfigInfo {
    public static String APPLICATION_ID = "";
    public static String APP_COMPANY = "";
    public static boolean APP_DEBUG = false;
    public static String APP_NAME = "";
    public static String CHANNEL = "";
    public static int VERSION_CODE = 0;

    public static String ALI_LOGIN_KEY = "";
    public static String WECHAT_APP_ID = "";
    public static String WECHAT_APP_SECRET = "";

    /**
     * BaseApplication.onCreate overwrites both URLs with the same value when app.backendUrl is
     * set.
     */
    public static String BASE_DEBUG_URL = "";
    public static String BASE_RELEASE_URL = "";
    public static String HTTP_HOST = "";

    public static boolean isShowBuyAgreement = false;
    public static boolean isShowSubscribeAgreement = false;
    public static String SUBSCRIBE_AGREEMENT_URL = "";
    public static String PRIVACY_URL = "";

    public static String BUGLY_APPID = "";
}
