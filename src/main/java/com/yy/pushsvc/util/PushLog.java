package com.yy.pushsvc.util;

import android.content.Context;
import android.util.Log;

/**
 * Log of the push service (logcat, under its tag).
 */
public class PushLog {
    private static final String TAG = "YYPush";
    private static final PushLog INSTANCE = new PushLog();

    private volatile Context context;

    public static PushLog inst() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public void log(String tag, String msg) {
        Log.i(TAG, tag + ": " + msg);
    }
}
