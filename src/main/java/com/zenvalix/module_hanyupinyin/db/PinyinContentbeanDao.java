/*
 * Maps PinyinContentbean objects to rows of table PINYIN_CONTENTBEAN for greenDAO. Column 0 is the
 * nullable Long key _id, followed by the three string columns TYPE, IMAGE and SOUND. bindValues
 * writes an entity into an insert or update statement, readEntity and readKey read one back from a
 * cursor starting at a given column, and the key methods let greenDAO track identity and store the
 * row id after an insert.
 */
package com.zenvalix.module_hanyupinyin.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PINYIN_CONTENTBEAN" (shipped in assets/pinyin.db).
 */
public class PinyinContentbeanDao extends AbstractDao<PinyinContentbean, Long> {

    public static final String TABLENAME = "PINYIN_CONTENTBEAN";

    /**
     * Properties of entity PinyinContentbean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals give each column's position and must agree with the indexes used in bindValues
         * and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Image = new Property(2, String.class, "image", false, "IMAGE");
        public final static Property Sound = new Property(3, String.class, "sound", false, "SOUND");
    }

    public PinyinContentbeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PinyinContentbean entity) {
        // The statement object is reused across entities; clearing it makes a skipped null field
        // bind as NULL rather than as the prior entity's value.
        stmt.clearBindings();
        // values[i] goes to parameter i + 2 because parameter 1 is the key. For example, getSound
        // at index 2 binds to parameter 4, the SOUND column at ordinal 3.
        String[] values = {entity.getType(), entity.getImage(), entity.getSound()};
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
    protected final void bindValues(SQLiteStatement stmt, PinyinContentbean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0, returning null for NULL so an unset key is not
        // mistaken for 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PinyinContentbean readEntity(Cursor cursor, int offset) {
        PinyinContentbean entity = new PinyinContentbean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PinyinContentbean entity, int offset) {
        // Only the id needs isNull, since getLong has no null result; string columns are read
        // directly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getString(offset + 1));
        entity.setImage(cursor.getString(offset + 2));
        entity.setSound(cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(PinyinContentbean entity, long rowId) {
        // Writing the generated row id back lets the same object be updated or deleted by key
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PinyinContentbean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(PinyinContentbean entity) {
        // Dereferences entity without a check, so the entity must not be null, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
