package com.yy.sdk.patch.util;

import android.util.Log;

/**
 * Log of the patch loader.
 */
public class PatchLog {
    private static final String PREFIX = "Patch/";

    public static void info(String tag, String msg) {
        Log.i(PREFIX + tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(PREFIX + tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }
}
