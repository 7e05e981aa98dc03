package com.zenvalix.module_hanyupinyin.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PYP_NEW_BEAN" (shipped in assets/pinyin.db).
 */
public class PypNewBeanDao extends AbstractDao<PypNewBean, Long> {

    public static final String TABLENAME = "PYP_NEW_BEAN";

    /**
     * Properties of entity PypNewBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Shengmu = new Property(1, String.class, "shengmu", false, "SHENGMU");
        public final static Property Jieyin = new Property(2, String.class, "jieyin", false, "JIEYIN");
        public final static Property Yunmu = new Property(3, String.class, "yunmu", false, "YUNMU");
        public final static Property Pinyin = new Property(4, String.class, "pinyin", false, "PINYIN");
    }

    public PypNewBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PypNewBean entity) {
        stmt.clearBindings();
        String[] values = {entity.getShengmu(), entity.getJieyin(), entity.getYunmu(), entity.getPinyin()};
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                stmt.bindString(i + 2, values[i]);
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PypNewBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PypNewBean readEntity(Cursor cursor, int offset) {
        PypNewBean entity = new PypNewBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PypNewBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setShengmu(cursor.getString(offset + 1));
        entity.setJieyin(cursor.getString(offset + 2));
        entity.setYunmu(cursor.getString(offset + 3));
        entity.setPinyin(cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(PypNewBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PypNewBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(PypNewBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
