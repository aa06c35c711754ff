package com.yy.pushsvc.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** What the push client reads about the running app. */
public class AppRuntimeUtil {
    /** The manifest meta-data that holds the app's push app key. */
    public static final String META_APP_KEY = "PUSH_APPKEY";

    /** The app's push app key from the manifest, or 0 when the app gives none (or no context). */
    public static int getAppKey(Context context) {
        if (context == null) {
            return 0;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? 0 : info.metaData.getInt(META_APP_KEY, 0);
        } catch (PackageManager.NameNotFoundException e) {
            PushLog.inst().log("AppRuntimeUtil.getAppKey " + e);
            return 0;
        }
    }
}
