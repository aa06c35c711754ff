package crash.report.internal.core;

import android.util.Log;

/**
 * Log of the crash-report SDK: its messages go to the system log under the caller's tag.
 */
public class CrashLog {

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
