package com.duowan.gamevoice.gameskin.util;

import com.yy.mobile.util.log.MLog;

/**
 * The game skin services' log: lines go to the app's log (MLog) under the given tag.
 */
public class SkinLogger {

    public static void log(String tag, String message) {
        MLog.info(tag, "%s", message);
    }

    public static void logError(String tag, Throwable t) {
        MLog.error(tag, t);
    }
}
