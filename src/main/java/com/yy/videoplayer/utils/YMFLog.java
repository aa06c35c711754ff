package com.yy.videoplayer.utils;

import android.util.Log;

/** The video player's log; a tag may be a name or the object that logs (its class name is used). */
public class YMFLog {
    private static String tag(Object tag) {
        if (tag instanceof String) {
            return (String) tag;
        }
        return tag == null ? "YMFLog" : tag.getClass().getSimpleName();
    }

    public static void info(Object tag, String msg) {
        Log.i(tag(tag), msg);
    }

    public static void info(Object tag, String format, Object... args) {
        Log.i(tag(tag), String.format(format, args));
    }

    public static void warn(Object tag, String msg) {
        Log.w(tag(tag), msg);
    }

    public static void error(Object tag, String msg) {
        Log.e(tag(tag), msg);
    }

    public static String stackTraceOf(Throwable t) {
        return Log.getStackTraceString(t);
    }
}
