/*
 * Helpers for runtime permissions: request storage or storage plus camera under the request codes
 * held here, check either one, and decide from onRequestPermissionsResult grant results whether
 * all were granted.
 */
package com.melbelio.app.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public abstract class PermissionUtil {
    private PermissionUtil() {
    }
    public static final int CAMERA = 1;
    public static final int STORAGE = 2;
    public static boolean verifyPermissions(int[] grantResults) {
        // A request that was interrupted delivers an empty array, and that counts as not granted.
        if (grantResults.length < 1) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestStorage(Activity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                STORAGE);
    }

    public static void requestCamera(Activity activity) {
        // The camera request also asks for storage, so the photo can be written; both come back
        // under the CAMERA code.
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                CAMERA);
    }

    public static boolean checkStorage(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkCamera(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
