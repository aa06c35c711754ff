package stats.sdk.core.inner.util.log;

import android.util.Log;

/**
 * The statistics SDK's log: the tag is the given class's simple name (or the given object's
 * class's), the message is formatted with String.format when arguments are given.
 */
public final class Logger {

    private Logger() {
    }

    private static String tag(Object tag) {
        Class<?> c = tag instanceof Class ? (Class<?>) tag : tag == null ? Logger.class : tag.getClass();
        return c.getSimpleName();
    }

    private static String msg(String format, Object... args) {
        if (format == null || args == null || args.length == 0) {
            return String.valueOf(format);
        }
        try {
            return String.format(format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }

    public static void debug(Object tag, String format, Object... args) {
        Log.d(tag(tag), msg(format, args));
    }

    public static void warn(Object tag, String format, Object... args) {
        Log.w(tag(tag), msg(format, args));
    }

    public static void error(Object tag, String format, Object... args) {
        Log.e(tag(tag), msg(format, args));
    }
}
