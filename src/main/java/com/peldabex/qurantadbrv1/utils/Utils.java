package com.peldabex.qurantadbrv1.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The folder that holds the PDF files the viewers open.
 */
public class Utils {

    /**
     * The app's external files folder when external storage is mounted, else its internal files
     * folder.
     */
    public static String getRootDirPath(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File file = context.getApplicationContext().getExternalFilesDir(null);
            return file.getAbsolutePath();
        } else {
            return context.getApplicationContext().getFilesDir().getAbsolutePath();
        }
    }
}
