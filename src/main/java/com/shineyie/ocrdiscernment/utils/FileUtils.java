package com.shineyie.ocrdiscernment.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {
    /** The one photo file the camera writes and the recognisers read, the same for any context. */
    public static File getSaveFile(Context context) {
        return new File(context.getApplicationContext().getFilesDir(), "pic.jpg");
    }
}
