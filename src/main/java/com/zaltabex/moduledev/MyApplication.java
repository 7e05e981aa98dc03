/*
 * Feeds this app's build-time settings into the shared base application and its modules. The base
 * class calls the overridden hooks. initNormalSdk copies BuildConfig values into the static fields
 * of AppConfigInfo and PrivacyConstantsUtils and stores privacy JSON in MMKV. initThirdSdk starts
 * the feature modules and crash reporting, which reads AppConfigInfo.BUGLY_APPID as set by
 * initAppInfo, so it gets that value only if initNormalSdk has already run.
 */
package com.zaltabex.moduledev;

import androidx.appcompat.app.AppCompatDelegate;

import com.blankj.utilcode.util.GsonUtils;
import com.zaltabex.libbasecoreui.BaseApplication;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_user.utils.UserModuleInitUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sy.module_image_matting_hmy.utils.ModuleImageMattingInitUtils;
import com.sy.module_image_matting_hmy.utils.ModuleTemplateEditInitUtils;
import com.tencent.bugly.crashreport.CrashReport;

public class MyApplication extends BaseApplication {
    @Override
    public int getDayNightMode() {
        // Forces light mode whatever the system theme is.
        return AppCompatDelegate.MODE_NIGHT_NO;
    }

    @Override
    public String getHttpHost() {
        return BuildConfig.HTTP_HOST;
    }

    @Override
    public boolean appIsDebug() {
        return BuildConfig.DEBUG;
    }

    @Override
    public String getChannel() {
        return BuildConfig.FLAVOR;
    }

    @Override
    public void onRegister() {

    }

    @Override
    public void onPay(double amount) {

    }

    @Override
    public void onOpen() {

    }
    @Override
    public void initNormalSdk() {
        super.initNormalSdk();
        initAppInfo();
        initPrivacy();
    }

    @Override
    public void initThirdSdk() {
        super.initThirdSdk();
        ModuleImageMattingInitUtils.init(this);
        ModuleTemplateEditInitUtils.init(this);
        UserModuleInitUtils.init(this);
        // The app id comes from AppConfigInfo rather than BuildConfig, and the final false turns
        // off the crash reporter's debug mode.
        CrashReport.initCrashReport(getApplicationContext(), AppConfigInfo.BUGLY_APPID, false);
    }

    private void initAppInfo() {
        AppConfigInfo.APPLICATION_ID = BuildConfig.APPLICATION_ID;
        AppConfigInfo.APP_COMPANY = BuildConfig.COMPANY_NAME;
        AppConfigInfo.APP_DEBUG = BuildConfig.DEBUG;
        AppConfigInfo.APP_NAME = BuildConfig.APP_NAME;
        AppConfigInfo.CHANNEL = BuildConfig.FLAVOR;
        AppConfigInfo.VERSION_CODE = BuildConfig.VERSION_CODE;

        AppConfigInfo.ALI_LOGIN_KEY = BuildConfig.ALI_LOGIN_KEY;
        AppConfigInfo.WECHAT_APP_ID = BuildConfig.WX_APP_ID;
        AppConfigInfo.WECHAT_APP_SECRET = BuildConfig.WX_APP_SECRET;

        AppConfigInfo.BASE_DEBUG_URL = "https://"+BuildConfig.HTTP_HOST+"/api/v1_test/";
        AppConfigInfo.BASE_RELEASE_URL = "https://"+BuildConfig.HTTP_HOST+"/api/v1/";
        AppConfigInfo.HTTP_HOST = BuildConfig.HTTP_HOST;

        AppConfigInfo.isShowBuyAgreement = false;
        AppConfigInfo.isShowSubscribeAgreement = false;
        AppConfigInfo.SUBSCRIBE_AGREEMENT_URL = "";
        AppConfigInfo.PRIVACY_URL = BuildConfig.PRIVACY_URL;

        AppConfigInfo.BUGLY_APPID = BuildConfig.BUGLY_APPID;
    }

    private void initPrivacy() {
        PrivacyConstantsUtils.appName = BuildConfig.APP_NAME;
        PrivacyConstantsUtils.companyName = BuildConfig.COMPANY_NAME;
        PrivacyConstantsUtils.vipContent = BuildConfig.VIP_CONTENT;
        PrivacyConstantsUtils.vipDesc = BuildConfig.VIP_BUY_DESC;

        PrivacyConstantsUtils.applicationId = BuildConfig.APPLICATION_ID;
        PrivacyConstantsUtils.channelId = BuildConfig.MARKET_ID;

        // Builds {"permissionDescription": [...], "policyList": [...]} from the two JSON array
        // strings; malformed JSON makes JsonParser throw, and the exception leaves initNormalSdk.
        JsonObject jsonObject = new JsonObject();
        //  获取权限信息
        jsonObject.add("permissionDescription", (new JsonParser()).parse(BuildConfig.PERMISSION_DATA));
        //  获取SDK信息
        jsonObject.add("policyList", (new JsonParser()).parse(BuildConfig.SDK_DATA));

        // Saves the object as one serialized JSON string under this key, so any reader must use
        // the same key and parse the string back.
        MmkvUtils.save("WEB_PRIVACY_DATA", GsonUtils.toJson(jsonObject));
        // Sets this flag to true on each run of initPrivacy, overwriting any value saved earlier.
        MmkvUtils.save("LOGIN_OUT", true);
    }
}
