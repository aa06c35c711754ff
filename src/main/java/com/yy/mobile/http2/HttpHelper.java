package com.yy.mobile.http2;

import okhttp3.MediaType;

/**
 * The type Http helper.
 */
public class HttpHelper {


    /**
     * Is text boolean.
     *
     * @param mediaType the media type
     * @return the boolean
     */
    public static boolean isText(MediaType mediaType) {
        // Null counts as not text. Otherwise the result is true when c() is "text", or when b() is
        // one of the listed names.
        if (mediaType == null) {
            return false;
        }
        if (mediaType.type().equals("text")) {
            return true;
        }
        if (mediaType.subtype().equals("json")
            || mediaType.subtype().equals("xml")
            || mediaType.subtype().equals("html")
            || mediaType.subtype().equals("webviewhtml")
            || mediaType.subtype().equals("x-www-form-urlencoded")) {
            return true;
        }
        return false;
    }

}
