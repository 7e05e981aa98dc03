/*
 * Opens a named database file through AssetsDatabaseManager. Each call first runs initManager with
 * the given activity, then takes the shared manager from getManager and returns whatever its
 * getDatabase yields for that name.
 */
package com.zenvalix.module_hanyupinyin.db;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

public class DBhelper
{
    public static SQLiteDatabase getLocaLiteDatabase(Activity activity, String databaseFileName)
    {
        AssetsDatabaseManager.initManager(activity);//初始化
        // 获取管理对象，因为数据库需要通过管理对象才能够获取
        AssetsDatabaseManager manager = AssetsDatabaseManager.getManager();
        // 通过管理对象获取数据库
        return manager.getDatabase(databaseFileName);
    }
}
