package com.yy.yylivekit.log;

import com.yy.mobile.util.log.MLog;

/**
 * The live kit's log: lines go to the app's log (MLog). A message is a String.format pattern when
 * arguments follow.
 */
public class LiveLog {

    public static void debug(String tag, String format, Object... args) {
        MLog.debug(tag, format, args);
    }

    public static void info(String tag, String format, Object... args) {
        MLog.info(tag, format, args);
    }

    public static void warn(String tag, String format, Object... args) {
        MLog.warn(tag, format, args);
    }

    public static void error(String tag, String format, Object... args) {
        MLog.error(tag, format, args);
    }
}
