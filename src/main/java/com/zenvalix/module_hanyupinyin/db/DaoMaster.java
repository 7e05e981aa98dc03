/*
 * Connects greenDAO to an SQLiteDatabase that is already open, registers the DAO classes for the
 * four entity tables and creates sessions over them. No method here creates tables, so the
 * database passed in must already contain them.
 */
package com.zenvalix.module_hanyupinyin.db;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the four pinyin DAOs over a database whose tables already exist (assets/pinyin.db).
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(SQLiteDatabase db) {
        super(new StandardDatabase(db), SCHEMA_VERSION);
        registerDaoClass(LylbeanDao.class);
        registerDaoClass(PinyinContentbeanDao.class);
        registerDaoClass(PypBeanDao.class);
        registerDaoClass(PypNewBeanDao.class);
    }

    public DaoSession newSession() {
        // The default session uses IdentityScopeType.Session, so loading the same key twice within
        // one session returns the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
