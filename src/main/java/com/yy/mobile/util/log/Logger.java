package com.yy.mobile.util.log;

import java.util.Collection;
import java.util.Map;

/** The same log as {@link MLog}, under the name part of the code uses; {@code a} logs at debug, {@code c} at info level. */
public class Logger {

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

    public static void error(Object tag, String format, Throwable t, Object... args) {
        MLog.error(tag, format, t, args);
    }

    public static void error(Object tag, Throwable t) {
        MLog.error(tag, t);
    }

    public static void d(Object tag, String format, Object... args) {
        MLog.debug(tag, format, args);
    }

    public static void i(Object tag, String format, Object... args) {
        MLog.info(tag, format, args);
    }

    public static void w(Object tag, String format, Object... args) {
        MLog.warn(tag, format, args);
    }

    public static void e(Object tag, String format, Object... args) {
        MLog.error(tag, format, args);
    }

    public static void e(Object tag, String format, Throwable t, Object... args) {
        MLog.error(tag, format, t, args);
    }

    public static void exception(Object tag, String format, Throwable t, Object... args) {
        MLog.error(tag, format, t, args);
    }

    public static void exception(Object tag, Throwable t) {
        MLog.error(tag, t);
    }

    public static void logException(Object tag, Throwable t) {
        MLog.error(tag, t);
    }

    public static void logException(Object tag, String format, Throwable t, Object... args) {
        MLog.error(tag, format, t, args);
    }

    public static void logThrowable(Object tag, Throwable t) {
        MLog.error(tag, t);
    }

    public static void logThrowable(Object tag, String format, Throwable t, Object... args) {
        MLog.error(tag, format, t, args);
    }

    public static void errorWithThrowable(Object tag, String format, Throwable t, Object... args) {
        MLog.error(tag, format, t, args);
    }

    public static void a(Object tag, String format, Object... args) {
        MLog.debug(tag, format, args);
    }

    public static void c(Object tag, String format, Object... args) {
        MLog.info(tag, format, args);
    }

    public static void errorWithCause(Object tag, String format, Throwable t, Object... args) {
        MLog.error(tag, format, t, args);
    }

    public static void trace(Object tag, String format, Object... args) {
        MLog.debug(tag, format, args);
    }

    public static void trace(Object tag, String format, Throwable t, Object... args) {
        MLog.error(tag, format, t, args);
    }

    public static void trace(Object tag, Throwable t) {
        MLog.error(tag, t);
    }

    public static void debugFormat(Object tag, String format, Object... args) {
        MLog.debug(tag, format, args);
    }

    /** A heading, then the formatted line: ("tag", "added", "size: %d", n). */
    public static void debugFormat(Object tag, String title, String format, Object... args) {
        MLog.debug(tag, title + " " + MLog.format(format, args));
    }

    public static int sizeOf(Collection<?> c) {
        return c == null ? 0 : c.size();
    }

    public static int sizeOf(Map<?, ?> m) {
        return m == null ? 0 : m.size();
    }
}
