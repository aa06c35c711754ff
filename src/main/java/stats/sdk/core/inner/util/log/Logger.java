package stats.sdk.core.inner.util.log;

import com.yy.mobile.util.log.MLog;

/**
 * The statistics SDK's log: hands on to the app's MLog, whose tag is the given object's class and whose message is
 * formatted with the given arguments.
 */
public final class Logger {

    private Logger() {
    }

    public static void debug(Object tag, String format, Object... args) {
        MLog.debug(tag, format, args);
    }

    public static void warn(Object tag, String format, Object... args) {
        MLog.warn(tag, format, args);
    }

    public static void error(Object tag, String format, Object... args) {
        MLog.error(tag, format, args);
    }
}
