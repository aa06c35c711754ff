package com.yy.certify.utils;

import android.util.Log;

import com.yy.certify.IYYCerifyLog;

/** The certify SDK's log: the app's logger once one is set, else the system log. */
public class YYSDKLog {
    private static final String TAG = "YYCertify";
    private static volatile IYYCerifyLog logger;

    public static void setLogger(IYYCerifyLog log) {
        logger = log;
    }

    public static void info(String msg) {
        IYYCerifyLog log = logger;
        if (log != null) {
            log.info(msg);
        } else {
            Log.i(TAG, msg);
        }
    }
}
