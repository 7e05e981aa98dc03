/*
 * Room DAO whose one operation inserts a scan history row.
 */
package com.shineyie.ocrdiscernment.bean;

import androidx.room.Dao;
import androidx.room.Insert;

@Dao
public interface ScanFileDao {
    @Insert
    void insertFile(ScanFileEntity entity);
}
