package com.yy.mobile.util;

/** Makes download links safe to fetch: an http:// link becomes https://. */
public class HttpsUrlHelpers {

    public static String translateToValidHttpsImDownUrl(String url) {
        if (url != null && url.regionMatches(true, 0, "http://", 0, 7)) return "https://" + url.substring(7);
        return url;
    }
}
