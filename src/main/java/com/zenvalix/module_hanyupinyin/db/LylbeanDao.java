/*
 * Maps Lylbean objects to rows of table LYLBEAN and back for greenDAO. Column 0 is the nullable
 * Long key _id, followed by ten string columns: type, pinyin and four source and url pairs.
 * bindValues fills insert and update statements, and readEntity and readKey pull values from a
 * cursor at a column offset. The key methods let greenDAO track identity and write the new row id
 * back after an insert.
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
 * DAO for table "LYLBEAN" (shipped in assets/pinyin.db).
 */
public class LylbeanDao extends AbstractDao<Lylbean, Long> {

    public static final String TABLENAME = "LYLBEAN";

    /**
     * Properties of entity Lylbean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals must match the column positions used by bindValues and readEntity; Id
         * is flagged as primary key and maps to column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Pinyin = new Property(2, String.class, "pinyin", false, "PINYIN");
        public final static Property Source1 = new Property(3, String.class, "source1", false, "SOURCE1");
        public final static Property Source1_url = new Property(4, String.class, "source1_url", false, "SOURCE1_URL");
        public final static Property Source2 = new Property(5, String.class, "source2", false, "SOURCE2");
        public final static Property Source2_url = new Property(6, String.class, "source2_url", false, "SOURCE2_URL");
        public final static Property Source3 = new Property(7, String.class, "source3", false, "SOURCE3");
        public final static Property Source3_url = new Property(8, String.class, "source3_url", false, "SOURCE3_URL");
        public final static Property Source4 = new Property(9, String.class, "source4", false, "SOURCE4");
        public final static Property Source4_url = new Property(10, String.class, "source4_url", false, "SOURCE4_URL");
    }

    public LylbeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Lylbean entity) {
        // Statements are reused, and a null field skips its bind below; clearing first makes that
        // column NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        // The array follows Properties ordinals 1 to 10, so values[i] binds to parameter i + 2,
        // since parameters are 1-based and parameter 1 is the key. For example, getSource2 at
        // index 4 binds to parameter 6, column SOURCE2.
        String[] values = {entity.getType(), entity.getPinyin(), entity.getSource1(), entity.getSource1_url(),
                entity.getSource2(), entity.getSource2_url(), entity.getSource3(), entity.getSource3_url(),
                entity.getSource4(), entity.getSource4_url()};
        Long id = entity.getId();
        // A null id leaves parameter 1 cleared, so it is sent as NULL; after an insert,
        // updateKeyAfterInsert stores the row id that was returned.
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
    protected final void bindValues(SQLiteStatement stmt, Lylbean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the same reader work when this entity's columns start partway into a wider
        // cursor; offset + 0 is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Lylbean readEntity(Cursor cursor, int offset) {
        Lylbean entity = new Lylbean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Lylbean entity, int offset) {
        // The id is checked with isNull because getLong cannot return null, while strings are read
        // straight through.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getString(offset + 1));
        entity.setPinyin(cursor.getString(offset + 2));
        entity.setSource1(cursor.getString(offset + 3));
        entity.setSource1_url(cursor.getString(offset + 4));
        entity.setSource2(cursor.getString(offset + 5));
        entity.setSource2_url(cursor.getString(offset + 6));
        entity.setSource3(cursor.getString(offset + 7));
        entity.setSource3_url(cursor.getString(offset + 8));
        entity.setSource4(cursor.getString(offset + 9));
        entity.setSource4_url(cursor.getString(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(Lylbean entity, long rowId) {
        // Keeps the entity in step with its new row, so a later update or delete finds it by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Lylbean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Lylbean entity) {
        // Unlike getKey, this dereferences entity, so it must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
