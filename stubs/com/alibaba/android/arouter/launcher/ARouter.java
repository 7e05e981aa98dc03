// Stand-in for com.alibaba:arouter-api: the real one finds its route table by scanning the APK's
// dex files for classes that arouter-compiler generates from @Route, and neither exists here.
// This one starts the activity whose manifest intent-filter action is the path written with dots
// (aapt allows only letters, digits, '.' and '_' in an action): "/pdfedit/route/ACTIVITY_PDF_EDIT"
// is the action "pdfedit.route.ACTIVITY_PDF_EDIT", with category android.intent.category.DEFAULT.
package com.alibaba.android.arouter.launcher;

import android.app.Application;

import com.alibaba.android.arouter.facade.Postcard;

public final class ARouter {
    private static final ARouter instance = new ARouter();
    private static Application application;

    public static ARouter getInstance() {
        return instance;
    }

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }
}
