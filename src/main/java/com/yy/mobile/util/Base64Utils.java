package com.yy.mobile.util;

import android.util.Base64;

/** android.util.Base64 with the caller's flags (the same values, e.g. {@link #DEFAULT} or Base64.NO_WRAP). */
public class Base64Utils {
    public static final int DEFAULT = Base64.DEFAULT;

    public static byte[] decode(String data, int flags) {
        return Base64.decode(data, flags);
    }

    public static byte[] decode(byte[] data, int flags) {
        return Base64.decode(data, flags);
    }

    public static String encodeToString(byte[] data, int flags) {
        return Base64.encodeToString(data, flags);
    }
}
