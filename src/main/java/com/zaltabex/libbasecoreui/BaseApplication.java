package com.zaltabex.libbasecoreui;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.blankj.utilcode.util.Utils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;

/**
 * The application base: applies the day/night mode, then starts the SDKs the app needs, those that
 * need no consent first.
 */
public abstract class BaseApplication extends Application {
    private static BaseApplication application;

    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        AppCompatDelegate.setDefaultNightMode(getDayNightMode());
        initNormalSdk();
        // The setting that points the app at another backend; without it the written host stays.
        String backendUrl = System.getProperty("app.backendUrl");
        if (backendUrl != null) {
            AppConfigInfo.BASE_RELEASE_URL = backendUrl;
            AppConfigInfo.BASE_DEBUG_URL = backendUrl;
        }
        initThirdSdk();
    }

    public void initNormalSdk() {
        Utils.init(this);
    }

    public void initThirdSdk() {
    }

    public abstract int getDayNightMode();

    public abstract String getHttpHost();

    public abstract boolean appIsDebug();

    public abstract String getChannel();

    public abstract void onRegister();

    public abstract void onPay(double amount);

    public abstract void onOpen();
}
