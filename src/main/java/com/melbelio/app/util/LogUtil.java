/*
 * Sends debug and error messages to the Android log under one fixed tag; String.valueOf turns a
 * null message into the text "null".
 */
package com.melbelio.app.util;

import android.util.Log;

/** Log with the app's tag. */
public class LogUtil {

    private static final String TAG = "melbelio";

    private LogUtil() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
