/*
 * Holds one greenDAO session over a Database, with one DAO for each of four entity types. The
 * constructor copies each DAO's config from the supplied map and sets up its identity scope. It
 * then builds the DAO against this session and registers it by entity class, so the base session's
 * generic methods can find it. The getters return those same DAO instances, and clear drops the
 * cached entities from all four scopes.
 */
package com.zenvalix.module_hanyupinyin.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig pinyinContentbeanDaoConfig;
    private final DaoConfig lylbeanDaoConfig;
    private final DaoConfig pypBeanDaoConfig;
    private final DaoConfig pypNewBeanDaoConfig;
    private final PinyinContentbeanDao pinyinContentbeanDao;
    private final LylbeanDao lylbeanDao;
    private final PypBeanDao pypBeanDao;
    private final PypNewBeanDao pypNewBeanDao;

    /**
     * The map must hold configs for all four DAO classes. A missing key makes get return null, and
     * the clone call then throws a NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning gives this session its own config and identity scope, so entities cached here
        // are not shared with other sessions built from the same map.
        lylbeanDaoConfig = daoConfigMap.get(LylbeanDao.class).clone();
        lylbeanDaoConfig.initIdentityScope(type);

        pinyinContentbeanDaoConfig = daoConfigMap.get(PinyinContentbeanDao.class).clone();
        pinyinContentbeanDaoConfig.initIdentityScope(type);

        pypBeanDaoConfig = daoConfigMap.get(PypBeanDao.class).clone();
        pypBeanDaoConfig.initIdentityScope(type);

        pypNewBeanDaoConfig = daoConfigMap.get(PypNewBeanDao.class).clone();
        pypNewBeanDaoConfig.initIdentityScope(type);

        pinyinContentbeanDao = new PinyinContentbeanDao(pinyinContentbeanDaoConfig, this);
        lylbeanDao = new LylbeanDao(lylbeanDaoConfig, this);
        pypBeanDao = new PypBeanDao(pypBeanDaoConfig, this);
        pypNewBeanDao = new PypNewBeanDao(pypNewBeanDaoConfig, this);

        registerDao(Lylbean.class, lylbeanDao);
        registerDao(PinyinContentbean.class, pinyinContentbeanDao);
        registerDao(PypBean.class, pypBeanDao);
        registerDao(PypNewBean.class, pypNewBeanDao);
    }
    
    /**
     * Only empties the identity caches and leaves the rows in the database untouched. Later loads
     * build fresh entity objects instead of handing back cached ones.
     */
    public void clear() {
        pinyinContentbeanDaoConfig.clearIdentityScope();

        lylbeanDaoConfig.clearIdentityScope();
        pypBeanDaoConfig.clearIdentityScope();
        pypNewBeanDaoConfig.clearIdentityScope();
    }

    public LylbeanDao getLylbeanDao() {
        return lylbeanDao;
    }

    public PinyinContentbeanDao getPinyinContentbeanDao() {
        return pinyinContentbeanDao;
    }
    public PypBeanDao getPypBeanDao() {
        return pypBeanDao;
    }
    public PypNewBeanDao getPypNewBeanDao() {
        return pypNewBeanDao;
    }
}
