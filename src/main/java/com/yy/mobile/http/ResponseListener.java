package com.yy.mobile.http;

/** Gets a request's parsed answer. */
public interface ResponseListener<T> {
    void onResponse(T response);
}
