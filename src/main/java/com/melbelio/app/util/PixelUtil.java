/*
 * Converts dp to pixels and reads the screen width and the status bar height from the context's
 * resources.
 */
package com.melbelio.app.util;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen size and dp/px conversions. */
public class PixelUtil {

    private PixelUtil() {
    }

    public static int dp2px(float dp, Context context) {
        // Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Screen width in "px", or in "dp" when asked. */
    public static int screenW(Context context, String unit) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return "dp".equals(unit) ? (int) (dm.widthPixels / dm.density) : dm.widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no such dimension.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
