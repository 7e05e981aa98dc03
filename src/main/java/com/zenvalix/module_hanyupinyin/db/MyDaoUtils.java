/*
 * Builds a greenDAO session over pinyin.db and offers filtered and full-table reads for any
 * registered entity class. getLylManager re-initialises AssetsDatabaseManager, opens the database
 * and creates a new DaoMaster and session on every call.
 */
package com.zenvalix.module_hanyupinyin.db;

import com.blankj.utilcode.util.Utils;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

/**
 * Queries the pinyin database that ships in assets.
 */
public class MyDaoUtils {

    public static final String DB_NAME = "pinyin.db";

    private final DaoSession daoSession;

    private MyDaoUtils(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public static MyDaoUtils getLylManager() {
        AssetsDatabaseManager.initManager(Utils.getApp());
        // Each returned instance has its own database handle and identity cache.
        return new MyDaoUtils(new DaoMaster(AssetsDatabaseManager.getManager().getDatabase(DB_NAME)).newSession());
    }

    public <T> List<T> query(Class<T> entityClass, WhereCondition cond, WhereCondition... condMore) {
        // All conditions are combined with AND, and every matching row is loaded into the list at
        // once.
        return daoSession.queryBuilder(entityClass).where(cond, condMore).list();
    }

    public <T> List<T> queryAll(Class<T> entityClass) {
        return daoSession.loadAll(entityClass);
    }
}
