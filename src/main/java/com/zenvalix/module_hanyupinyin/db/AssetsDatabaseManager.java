/*
 * Keeps one static instance that holds the application context and hands out SQLiteDatabase
 * handles for files named after assets. initManager must run before getManager, which otherwise
 * returns null. getDatabase copies the asset into the databases directory only when no file of
 * that name exists there, then opens the file read-write.
 */
package com.zenvalix.module_hanyupinyin.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the databases shipped in assets: the first open copies the asset into the app's databases
 * folder, later opens use that copy.
 */
public class AssetsDatabaseManager {

    private static AssetsDatabaseManager mInstance;

    private final Context context;

    private AssetsDatabaseManager(Context context) {
        this.context = context;
    }

    public static void initManager(Context context) {
        // The application context keeps the static field from holding an Activity; each call
        // replaces the previous instance.
        mInstance = new AssetsDatabaseManager(context.getApplicationContext());
    }

    public static AssetsDatabaseManager getManager() {
        return mInstance;
    }

    /**
     * Returns null when the asset can't be copied.
     */
    public SQLiteDatabase getDatabase(String dbfile) {
        File file = context.getDatabasePath(dbfile);
        // An existing file is reused as is, so a changed asset is not copied again while an
        // earlier copy remains.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(dbfile);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                // read returns -1 at the end of the stream, which ends the loop; copying in
                // 8192-byte chunks keeps memory use fixed whatever the database size.
                while ((len = in.read(buffer)) > 0) {
                    out.write(buffer, 0, len);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // The partial file is deleted so that the next call does not see it as existing
                // and open a truncated copy.
                file.delete();
                return null;
            }
        }
        // Each call opens a new handle on the copied file; writes change that copy, never the
        // asset.
        return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }
}
