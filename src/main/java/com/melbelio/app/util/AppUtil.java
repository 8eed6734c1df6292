/*
 * Static Android helpers for the app. They check whether the app process is in the foreground,
 * compare dotted version strings, start the album or camera for a result, walk a view's context
 * back to its Activity, read the cached token, and hide or toggle the soft keyboard. openAlbum and
 * openCamera use the request codes held here, so the caller's onActivityResult can tell the two
 * results apart.
 */
package com.melbelio.app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.melbelio.app.common.ACache;

import java.io.File;
import java.util.List;

public class AppUtil {
    private AppUtil() {
    }

    /**
     * These fields are public and not final, and they are passed as the request codes to
     * startActivityForResult.
     */
    public static int REQUEST_CODE_ALBUM = 1;
    public static int REQUEST_CODE_CAMERA = 2;

    public static boolean isAppOnForeground(Context context) {
        // Returns a list of application processes that are running on the
        // device

        ActivityManager activityManager = (ActivityManager) context
                .getApplicationContext().getSystemService(
                        Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // With no running-process list, the app is reported as not in the foreground.
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns 1, 0 or -1 by sign, or 2 when the first differing segment is the second one and
     * netVersion's is larger. For example, "1.3.0" against "1.2.5" gives 2, "1.2.5" against
     * "1.2.4" gives 1, and "1.2" against "1.2.0" gives -1 from the length check. A non-numeric
     * segment throws NumberFormatException.
     */
    public static int versionCompare(String netVersion, String localVersion) {
        // 将两个版本号标准化成数组
        String[] version1Array = netVersion.split("\\.");
        String[] version2Array = localVersion.split("\\.");
        int index = 0;
        // 跳过相同的位
        while (index < version1Array.length && index < version2Array.length
                && version1Array[index].equals(version2Array[index])) {
            index++;
        }
        if (index < version1Array.length && index < version2Array.length) {
            if (index == 1 && Integer.parseInt(version1Array[index]) > Integer.valueOf(version2Array[index])) {
                return 2;
            }
            // Segments are compared as numbers only at this point, so "01" against "1" gives 0 and
            // the segments after them are never checked.
            int diff = Integer.valueOf(version1Array[index]).compareTo(Integer.valueOf(version2Array[index]));
            return Integer.signum(diff);
        } else {
            // 若位数不一致，比较多余位数
            int diff = version1Array.length - version2Array.length;
            return Integer.signum(diff);
        }
    }

    public static void openAlbum(Activity act) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        act.startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    public static String openCamera(Activity act) {
        // The photo goes under the app's external cache dir in "Pictures", named by the current
        // time string.
        File path = new File(act.getExternalCacheDir(), "Pictures");
        if (!path.exists())
            path.mkdirs();
        String name = DateUtil.getNowDateString1();
        File file = new File(path, name + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 将文件转换成Uri对象
        String auth = act.getApplicationContext().getPackageName() + ".provider";
        Uri imageUri;
        // On Android N and later the camera app gets a content URI from FileProvider with
        // authority "<package>.provider", because file URIs are not passed to other apps there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            imageUri = Uri.fromFile(file);
        } else {
            imageUri = FileProvider.getUriForFile(act, auth, file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        act.startActivityForResult(intent, REQUEST_CODE_CAMERA);
        // The caller keeps this path, because the camera writes to it and the result intent does
        // not carry it.
        return file.getPath();
    }

    public static Activity getActivity(View view) {
        Context context = view.getContext();
        // Views inflated with a wrapped context hold the Activity deeper in the chain. The loop
        // unwraps it until it finds an Activity, and returns null if the chain ends without one.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    public static String getToken(Context context) {
        ACache mCache = ACache.get(context);
        return mCache.getAsString("token");
    }

    public static void hideInput(Activity activity) {
        InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from.
        if (focus == null) {
            return;
        }
        im.hideSoftInputFromWindow(focus.getApplicationWindowToken(),    InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void showInput(Context context) {
        InputMethodManager im = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is toggled, so calling this while it is shown hides it.
        im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
