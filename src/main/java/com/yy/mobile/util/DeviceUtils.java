package com.yy.mobile.util;

import android.content.Context;

import com.yy.mobile.guid.GuidImpl;

/**
 * The device's own id for reports: the GUID that GuidImpl keeps (read back from the saved copy, or
 * made and saved on first use).
 */
public class DeviceUtils {
    private static GuidImpl guid;

    public static synchronized String getGuid(Context context) {
        if (guid == null) {
            guid = new GuidImpl();
            guid.init();
        }
        return guid.getGuid();
    }
}
