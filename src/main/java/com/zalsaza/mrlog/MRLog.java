package com.zalsaza.mrlog;

import android.util.Log;

/**
 * Log of the media recorder; the tag is a text or the object that logs (its class name).
 */
public class MRLog {
    private static final String PREFIX = "MediaRecord/";

    private static String tag(Object tag) {
        if (tag == null) {
            return PREFIX;
        }
        return PREFIX + (tag instanceof String ? (String) tag : tag.getClass().getSimpleName());
    }

    public static void d(Object tag, String msg) {
        debug(tag, msg);
    }

    public static void debug(Object tag, String msg) {
        Log.d(tag(tag), String.valueOf(msg));
    }

    public static void info(Object tag, String msg) {
        Log.i(tag(tag), String.valueOf(msg));
    }

    public static void warn(Object tag, String msg) {
        Log.w(tag(tag), String.valueOf(msg));
    }

    public static void error(Object tag, String msg) {
        Log.e(tag(tag), String.valueOf(msg));
    }
}
