package com.yy.mobile.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether a client app that the share actions hand over to is installed.
 */
public class APPcheckInstall {

    /** Package names of the QQ clients that can take a QQ share. */
    private static final String[] QQ_PACKAGES = {"com.tencent.mobileqq", "com.tencent.tim", "com.tencent.qqlite"};

    public static boolean isQQClientAvailable(Context context) {
        if (context == null) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        for (String pkg : QQ_PACKAGES) {
            try {
                pm.getPackageInfo(pkg, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed, try the next client
            }
        }
        return false;
    }
}
