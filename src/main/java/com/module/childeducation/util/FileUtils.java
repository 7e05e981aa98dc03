/*
 * Works with files on shared storage and in the app's assets. A singleton made by getInstance
 * copies an asset to a given path on a background thread, records the result in fields, and posts
 * it to a handler bound to the main looper, which calls the registered FileOperateCallback. The
 * static methods read an asset into one string, format milliseconds as minutes and seconds, and
 * build paths under external storage. They create the directory when needed and return null if
 * that fails.
 */
package com.module.childeducation.util;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class FileUtils {
    /**
     * Created once with the first context passed in; later getInstance calls ignore their
     * argument.
     */
    private static FileUtils instance;
    /**
     * Folder for createFile. Only the public no-argument constructor creates it on disk.
     */
    private String path = Environment.getExternalStorageDirectory().toString() + "/PPT模板";
    private final static int SUCCESS = 1;
    private final static int FAILED = 0;
    private Context context;

    public static FileUtils getInstance(Context context) {
        if (instance == null) {
            instance = new FileUtils(context);
        }
        return instance;
    }

    private FileUtils(Context context) {
        this.context = context;
    }

    /**
     * Leaves context null, so copyAssetsToSD cannot open assets on an instance built this way.
     */
    public FileUtils() {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * 复制 Assets 中的文件到 sd 卡上
     * 在子线程中执行,结果通过 FileOperateCallback 在主线程回调
     *
     * @param assetName 在 Assets 中的文件名
     * @param path 需要保存的路径
     * @return 当前实例
     */
    public FileUtils copyAssetsToSD(final String assetName, final String path) {
        // Runs the copy off the calling thread. The outcome reaches the caller only through the
        // handler, never as a return value.
        new Thread(new Runnable() {
            @Override
            public void run() {
                copyAssetsToDst(context, assetName, path);
                // isSuccess is an instance field, so two copies running at once can overwrite each
                // other's result before it is read here.
                if (isSuccess) {
                    handler.obtainMessage(SUCCESS).sendToTarget();
                } else {
                    handler.obtainMessage(FAILED, errorStr).sendToTarget();
                }
            }
        }).start();
        return this;
    }

    /**
     * volatile because the worker thread writes this flag and the same thread then reads it.
     */
    private volatile boolean isSuccess;
    private String errorStr;

    private void copyAssetsToDst(Context context, String filePath, String outPath) {
        System.out.println("s===========" + filePath + " d============" + outPath);
        // try-with-resources closes both streams on success and on failure. The output file is
        // created or truncated at outPath, and its parent folder must already exist.
        try (InputStream is = context.getAssets().open(filePath);
             FileOutputStream fos = new FileOutputStream(new File(outPath))) {
            // Copies in 1024-byte chunks until read returns -1 at the end of the asset.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) != -1) {
                fos.write(buffer, 0, length);
            }
            fos.flush();
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as a missing asset or an unwritable path, is reported through
            // onFailed with this message.
            errorStr = e.getMessage();
            isSuccess = false;
        }
    }

    /**
     * 本方法读取 assets 文件夹里的 json 文件数据
     *
     * @param fileName 读取的 json 文件名字
     * @return 返回 json 数据
     */
    public static String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine drops line breaks, so the lines are joined without separators. On an
                // IOException, the method returns whatever was read so far, possibly nothing.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public static String getTime(String mms) {
        // Parses the text as milliseconds; text that is not a number throws NumberFormatException.
        // For example, "75000" formats as "01:15".
        Long millis = new Long(mms);
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        // UTC keeps the device's time zone offset out of the result; a half-hour offset would
        // otherwise shift the shown minutes.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date(millis);
        return sdf.format(date);
    }

    public static String getOutputPicpath() {
        File mediaStorageDir = new File(
                Environment.getExternalStorageDirectory()
                        + "/Pictures");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // Returns null when the folder cannot be made, so callers must check for null before
            // using the path.
            if (!mediaStorageDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.CHINESE).format(new Date());
        // Only builds the path and does not create the file. Two calls within the same second
        // return the same name.
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + "OUT_" + timeStamp + ".jpg");
        return mediaFile.getPath();
    }

    public static String getPptFilepath() {
        File mediaStorageDir = new File(
                Environment.getExternalStorageDirectory()
                        + "/Android/data/com.wojdf.cong/files");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }
        // Always the same test.doc name in the app files folder, so each use of the path targets
        // the same file.
        File mediaFile = new File(
                mediaStorageDir.getPath() + File.separator
                        + "test" + ".doc");
        return mediaFile.getPath();
    }

    public static String getPdfFilepath() {
        File mediaStorageDir = new File(
                Environment.getExternalStorageDirectory()
                        + "/Android/data/com.wojdf.cong/files");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }
        File mediaFile = new File(
                mediaStorageDir.getPath() + File.separator
                        + "test" + ".pdf");
        return mediaFile.getPath();
    }

    /**
     * Returns the folder itself rather than a file path inside it.
     */
    public static String getPptFileDir() {
        File mediaStorageDir = new File(
                Environment.getExternalStorageDirectory()
                        + "/Android/data/com.sanmao.newstudypptpro/files");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }
        return mediaStorageDir.getPath();
    }

    // 返回 SD 卡目录下指定文件名的 File 对象
    public File createFile(String fileName) {
        // Only builds a File object inside path and does not create anything on disk.
        File file = new File(path, fileName);
        return file;
    }

    /**
     * Register this before the copy finishes; while it is null, the handler drops the result.
     */
    public void setFileOperateCallback(FileOperateCallback callback) {
        this.callback = callback;
    }

    private FileOperateCallback callback;
    /**
     * Bound to the main looper, so onSuccess and onFailed run on the UI thread whichever thread
     * started the copy.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (callback != null) {
                if (msg.what == SUCCESS) {
                    callback.onSuccess();
                }
                if (msg.what == FAILED) {
                    // msg.obj carries errorStr. String.valueOf turns a null message into the text
                    // "null".
                    callback.onFailed(String.valueOf(msg.obj));
                }
            }
        }
    };

    public interface FileOperateCallback {
        void onSuccess();

        void onFailed(String error);
    }
}
