package com.yy.platform.loginlite.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes for the verify dialog.
 */
public class DensityUtil {

    /**
     * Height of the window in pixels, or 0 when it is not known.
     */
    public static int getWindowHeight(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics == null ? 0 : metrics.heightPixels;
    }
}
