/*
 * Room database, schema version 1, holding only the scan_file table and its DAO.
 */
package com.shineyie.ocrdiscernment.bean;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {ScanFileEntity.class}, version = 1, exportSchema = false)
public abstract class ScanFileDatabase extends RoomDatabase {
    public abstract ScanFileDao scanFileDao();
}
