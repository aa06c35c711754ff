package com.yy.mobile.ui.utils.js.exception;

import android.net.Uri;

/**
 * Thrown when no registered API answers a URI.
 */
public class RestAPINotSupportException extends Exception {

    public RestAPINotSupportException(Uri uri) {
        super("rest api not supported: " + uri);
    }
}
