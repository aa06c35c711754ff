package com.yy.mobile.http;

/** A failed HTTP request: the message, the cause, and the server's response when there was one. */
public class RequestError extends Exception {
    public final ResponseData responseData;

    public RequestError() {
        this.responseData = null;
    }

    public RequestError(ResponseData data) {
        this.responseData = data;
    }

    public RequestError(String msg) {
        super(msg);
        this.responseData = null;
    }

    public RequestError(String msg, Throwable cause) {
        super(msg, cause);
        this.responseData = null;
    }

    public RequestError(Throwable cause) {
        super(cause);
        this.responseData = null;
    }
}
