package com.yy.mobile.http;

/** The server answered with an error status; {@link #responseData} holds the answer. */
public class ServerError extends RequestError {

    public ServerError(ResponseData data) {
        super(data);
    }
}
