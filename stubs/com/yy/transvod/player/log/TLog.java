// Stand-in for the transvod video player SDK (com.yy.transvod): only the members this app calls. Decodes and shows no video.
package com.yy.transvod.player.log;

import com.yy.transvod.preference.OnLogCallback;

/** The player's log: its lines go to the registered callback. */
public final class TLog {
    private static volatile OnLogCallback logger;

    private TLog() {
    }

    public static void registerLogger(OnLogCallback callback) {
        logger = callback;
    }

    public static void info(String tag, String msg) {
        OnLogCallback l = logger;
        if (l != null) {
            l.onInfoLog(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        OnLogCallback l = logger;
        if (l != null) {
            l.onErrorLog(tag, msg);
        }
    }
}
