package com.yy.mobile.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Values from the application's manifest meta-data. */
public class AppMetaDataUtil {
    /** The distribution channel's meta-data key. */
    public static final String CHANNEL_KEY = "UMENG_CHANNEL";
    /** The channel that web pages and settings ask for ("official", "tencent", ...). */
    public static final String SCHEMA_CHANNEL_KEY = "SCHEMA_CHANNEL";

    public static String getChannelID(Context context) {
        return getString(context, CHANNEL_KEY);
    }

    public static String getSchemaChannel(Context context) {
        return getString(context, SCHEMA_CHANNEL_KEY);
    }

    /** The meta-data value as text, "" when there is none. */
    private static String getString(Context context, String key) {
        if (context == null) return "";
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            Object value = data == null ? null : data.get(key);
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
