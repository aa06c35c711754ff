/*
 * Holds the server base address and HTTP constants; the base can be replaced at runtime through
 * setTestUrl and is read with a trailing slash through getHttpUrl.
 */
package com.yy.platform.loginlite.utils;

import android.text.TextUtils;

public class ServerUrls {
    public static final String HTTP_URL = "https://auth.example";

    public static final int HTTP_CONNECT_TIMEOUT = 10000;

    public static final String GET = "GET";

    public static final String POST = "POST";

    public static final String HTTP = "HTTP";

    public static final String HTTP_SEP = "/";

    public static String currentHttpUrl = HTTP_URL;

    public static String getHttpUrl() {
        // Always appends one slash, so a base that already ends in a slash comes back with two.
        return currentHttpUrl + HTTP_SEP;
    }

    public static void setTestUrl(String url) {
        // Null or empty input is ignored and the current base is kept.
        if (!TextUtils.isEmpty(url)) {
            currentHttpUrl = url;
        }
    }
}
