/*
 * Maps MyZpBean to the MY_ZP_BEAN table for greenDAO. The ordinals 0 to 4 in Properties fix the
 * column order that every method relies on: bindValues binds them at positions 1 to 5, and
 * readEntity reads them at offset plus ordinal. Title and content may be NULL; save time and type
 * are primitives stored in NOT NULL columns.
 */
package com.shineyie.ocrdiscernment.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "MY_ZP_BEAN", written in the form greenDAO generates. */
public class MyZpBeanDao extends AbstractDao<MyZpBean, Long> {

    public static final String TABLENAME = "MY_ZP_BEAN";

    /** Properties of entity MyZpBean; can be used for QueryBuilder and for referencing column names. */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, held in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property SaveTime = new Property(3, long.class, "saveTime", false, "SAVE_TIME");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
    }

    public MyZpBeanDao(DaoConfig config) {
        super(config);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS "MY_ZP_BEAN"; with
        // false it fails if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"MY_ZP_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TITLE\" TEXT," +
                "\"CONTENT\" TEXT," +
                "\"SAVE_TIME\" INTEGER NOT NULL ," +
                "\"TYPE\" INTEGER NOT NULL );");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MyZpBean entity) {
        // Statements are reused, so clearing first makes a null title or content bind as NULL
        // instead of the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id stays unbound, so SQLite assigns a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getType());
    }

    /**
     * Same bindings as above for the SQLiteStatement form.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MyZpBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public MyZpBean readEntity(Cursor cursor, int offset) {
        // With offset 0 the id is at column 0, title 1, content 2, save time 3 and type 4.
        return new MyZpBean(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getLong(offset + 3),
                cursor.getInt(offset + 4));
    }

    @Override
    public void readEntity(Cursor cursor, MyZpBean entity, int offset) {
        // Fills an existing bean in place instead of creating one.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSaveTime(cursor.getLong(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(MyZpBean entity, long rowId) {
        // Writes the new row id back so the bean now has its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MyZpBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(MyZpBean entity) {
        // Unlike getKey, a null entity here throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls on these entities.
        return true;
    }
}
