/*
 * Runs folder lookups on one background thread and posts each resulting FolderInfo to the main
 * looper, where the callback runs. With a single worker thread, loads run one at a time in the
 * order they were requested. destroy stops the worker and closes the database the loader opened in
 * its constructor.
 */
package cz.velvetia.opensudoku.gui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cz.velvetia.opensudoku.db.SudokuDatabase;
import cz.velvetia.opensudoku.game.FolderInfo;

/**
 * Loads folder details on a worker thread and hands them back on the main thread.
 */
public class FolderDetailLoader {
    private final SudokuDatabase mDatabase;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mLoaderService = Executors.newSingleThreadExecutor();

    public FolderDetailLoader(Context context) {
        mDatabase = new SudokuDatabase(context);
    }

    public void loadDetailAsync(long folderID, FolderDetailCallback loadedCallback) {
        mLoaderService.execute(() -> {
            FolderInfo folderInfo = mDatabase.getFolderInfo(folderID);
            mHandler.post(() -> loadedCallback.onLoaded(folderInfo));
        });
    }

    public void destroy() {
        // Loads that have not started yet are dropped, and their callbacks never run.
        mLoaderService.shutdownNow();
        mDatabase.close();
    }

    public interface FolderDetailCallback {
        void onLoaded(FolderInfo folderInfo);
    }
}
