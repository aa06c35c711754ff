package com.yy.mobile.util;

import android.util.Base64;

/** Base64 text of bytes and back, on one line (no line breaks). */
public class Base64Util {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
