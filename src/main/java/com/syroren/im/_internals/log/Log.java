/*
 * Static logging front end: `d`/`i`/`w`/`e`/`v`/`r` tag a message with a level and pass it to
 * `write`. `write` checks the level against `HummerLog`'s minimum level, adds the process id and
 * thread name, and sends the text to the installed `Logger` or, when none is installed, to
 * `android.util.Log`. The nested `Level` constants use the same numbers as the `HummerLog`
 * constants, so the installed `HummerLog` can switch on them directly.
 */
package com.syroren.im._internals.log;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

public final class Log {
    /**
     * A null value means the output falls back to logcat. The field is not volatile.
     */
    public static Logger logger = null;

    public static void d(String tag, Object msg) {
        // msg must not be null, because `toString` is called on it directly.
        write(Log.Logger.Level.DEBUG, tag, msg.toString());
    }

    public static void e(String tag, Object msg) {
        write(Log.Logger.Level.ERROR, tag, msg.toString());
    }

    public static Logger getLogger() {
        return logger;
    }

    public static void i(String tag, Object msg) {
        write(Log.Logger.Level.INFO, tag, msg.toString());
    }

    public static void r(String tag, Object msg) {
        write(Log.Logger.Level.RELEASE, tag, msg.toString());
    }

    public static void setLogger(@NonNull Logger logger) {
        Log.logger = logger;
    }

    public static String stringFrom(String tag, String msg) {
        String name = Thread.currentThread().getName();
        int pid = android.os.Process.myPid();
        // The thread name is left-justified and padded to 12 characters. For example, pid 1234,
        // thread "main", tag "X" and msg "hi" give "(1234-main        )[X] hi".
        return tag == null ? String.format(Locale.US, "(%d-%-12s)%s", pid, name, msg, pid) : String.format(Locale.US, "(%d-%-12s)[%s] %s", pid, name, tag, msg);
    }

    public static void v(String tag, Object msg) {
        write(Log.Logger.Level.VERBOSE, tag, msg.toString());
    }

    public static void w(String tag, Object msg) {
        write(Log.Logger.Level.WARNING, tag, msg.toString());
    }

    public static void write(@Log.Logger.Level int level, String tag, String msg) {
        // The first call creates the `HummerLog` singleton. `HummerLog.putLog` later applies the
        // same level check a second time.
        if (level < HummerLog.instance().getLogLevel()) {
            return;
        }

        Logger logger = Log.logger;
        if (logger != null) {
            logger.log(level, stringFrom(tag, msg));
        } else {
            // The logcat tag is left empty because the tag is already inside the formatted text.
            android.util.Log.println(priorityOf(level), "", stringFrom(tag, msg));
        }
    }

    /**
     * RELEASE and INFO both fall to the default branch and are written at logcat INFO priority.
     */
    private static int priorityOf(@Log.Logger.Level int level) {
        switch (level) {
            case Log.Logger.Level.VERBOSE:
                return android.util.Log.VERBOSE;
            case Log.Logger.Level.DEBUG:
                return android.util.Log.DEBUG;
            case Log.Logger.Level.WARNING:
                return android.util.Log.WARN;
            case Log.Logger.Level.ERROR:
                return android.util.Log.ERROR;
            default:
                return android.util.Log.INFO;
        }
    }

    public interface Logger {
        void log(@Level int level, @NonNull String msg);

        @Retention(RetentionPolicy.SOURCE)
        @IntDef({Level.VERBOSE, Level.DEBUG, Level.INFO, Level.WARNING, Level.ERROR, Level.RELEASE})
        public @interface Level {
            int VERBOSE = 0;
            int DEBUG = 1;
            int INFO = 2;
            int WARNING = 3;
            int ERROR = 4;
            int RELEASE = 10;
        }
    }
}
