/*
 * Builds the greenDAO stack for ocr_zp.db by hand on the first getZpManager call and hands the
 * cached ZpManager to later callers.
 */
package com.shineyie.ocrdiscernment.db;

import com.blankj.utilcode.util.Utils;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/** Opens the certificate pack database on first use. */
public class DaoUtils {
    private static ZpManager zpManager;

    public static synchronized ZpManager getZpManager() {
        if (zpManager == null) {
            Database db = new DatabaseOpenHelper(Utils.getApp(), "ocr_zp.db", 1) {
                @Override
                public void onCreate(Database db) {
                    // Runs only when the file is first created, so the table cannot exist yet.
                    MyZpBeanDao.createTable(db, false);
                }
            }.getWritableDb();
            DaoConfig config = new DaoConfig(db, MyZpBeanDao.class);
            // With no identity scope, every load builds a fresh MyZpBean instead of reusing a
            // cached one.
            config.initIdentityScope(IdentityScopeType.None);
            zpManager = new ZpManager(new MyZpBeanDao(config));
        }
        return zpManager;
    }
}
