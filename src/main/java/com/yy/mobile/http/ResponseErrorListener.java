package com.yy.mobile.http;

/** Gets a request's failure. */
public interface ResponseErrorListener {
    void onErrorResponse(RequestError error);
}
