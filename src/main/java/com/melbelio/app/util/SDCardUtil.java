/*
 * Holds the external storage root and an app folder path under it, checks whether external storage
 * is mounted, and gets the app's own DCIM directory.
 */
package com.melbelio.app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class SDCardUtil {
    /**
     * Read once when the class loads; nothing here creates the FILE_PATH folder.
     */
    public final static String SD_PATH = Environment.getExternalStorageDirectory().getPath();// SD卡路径
    public final static String FILE_PATH = SD_PATH + File.separator + "yiksq";// 文件总路径
    private SDCardUtil() {}


    /**
     * 判断SDCard是否存在
     *
     * @return boolean
     */
    public static boolean isSDCardExited() {
        return android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
    }

    /**
     * 得到DCIM目录
     *
     * @return String
     */
    public static String getDirectoryDCIM(Context context) {
        File file = context.getExternalFilesDir(android.os.Environment.DIRECTORY_DCIM);
        // getExternalFilesDir returns null when external storage is not available, and that null
        // is passed on.
        return file != null ? file.getPath() : null;
    }
}
