// Stand-in for the WeBank camera library WeCamera (com.webank.mbank.wecamera, vendor only): only the members the app calls.
package com.webank.mbank.wecamera.log;

import android.util.Log;

/** The camera's debug log: to Logcat, or to the logger the app sets. */
public class WeCameraLogger {
    private static c_2 logger;

    public static void a(c_2 newLogger) {
        logger = newLogger;
    }

    /** Logs a debug line under a tag. */
    public static void a(String tag, String msg) {
        c_2 current = logger;
        if (current != null) {
            current.log(tag, msg);
        } else {
            Log.d(tag, String.valueOf(msg));
        }
    }

    /** A logger the app can put in place of Logcat. */
    public interface c_2 {
        void log(String tag, String msg);
    }
}
