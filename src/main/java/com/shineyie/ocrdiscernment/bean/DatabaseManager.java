/*
 * Builds the Room database scan_file.db on the first getInstance call and returns that same
 * manager afterwards; synchronized keeps two threads from building two.
 */
package com.shineyie.ocrdiscernment.bean;

import android.content.Context;

import androidx.room.Room;

/** Holds the one scan history database of the app. */
public class DatabaseManager {
    private static DatabaseManager instance;
    private final ScanFileDatabase scanFileDatabase;

    private DatabaseManager(Context context) {
        // The application context is used so the lasting singleton holds no activity.
        scanFileDatabase = Room.databaseBuilder(context.getApplicationContext(), ScanFileDatabase.class, "scan_file.db").build();
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context);
        }
        return instance;
    }

    public ScanFileDatabase getScanFileDatabase() {
        return scanFileDatabase;
    }
}
