package com.duowan.mobile.utils;

import com.yy.mobile.util.log.MLog;

/**
 * The media library's log: lines go to the app's log (MLog) under the caller's tag (a String, or an
 * object whose class names the tag). log writes a plain message; the others and logFormat take a
 * String.format pattern when arguments follow.
 */
public class LogUtil {

    public static void log(Object tag, String msg) {
        MLog.info(tag, "%s", msg);
    }

    public static void logFormat(Object tag, String format, Object... args) {
        MLog.info(tag, format, args);
    }

    public static void verbose(Object tag, String format, Object... args) {
        MLog.verbose(tag, format, args);
    }

    public static void debug(Object tag, String format, Object... args) {
        MLog.debug(tag, format, args);
    }

    public static void info(Object tag, String format, Object... args) {
        MLog.info(tag, format, args);
    }

    public static void warn(Object tag, String format, Object... args) {
        MLog.warn(tag, format, args);
    }

    public static void error(Object tag, String format, Object... args) {
        MLog.error(tag, format, args);
    }
}
