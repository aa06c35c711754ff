package com.yy.mobile.ui.utils.rest.base;

import android.net.Uri;

import com.yy.mobile.ui.utils.js.exception.RestAPINotSupportException;

/**
 * Finds the registered API that a URI matches and runs it.
 */
public interface IRestHandler {

    void handleUri(Uri uri) throws RestAPINotSupportException;

    void handleUri(Uri uri, IRestParam params) throws RestAPINotSupportException;

    void handleUriString(String uriString) throws RestAPINotSupportException;

    void handleUriString(String uriString, IRestParam params) throws RestAPINotSupportException;

    /** The match code of uriString, or RestMatcher.ERROR_MATCH. */
    int matchCode(String uriString);
}
