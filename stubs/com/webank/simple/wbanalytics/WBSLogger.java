// Stand-in for the WeBank analytics SDK's logger (WBSLogger): only the members this app calls.
package com.webank.simple.wbanalytics;

import android.util.Log;

/**
 * The analytics SDK's log: lines go to logcat under the given tag.
 */
public class WBSLogger {

    /**
     * Told whether a log line was written, with the failure when it was not.
     */
    public interface LogListener {
        void onLogged(boolean success, Throwable t);
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }
}
