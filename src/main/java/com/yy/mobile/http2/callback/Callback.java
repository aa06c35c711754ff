/*
 * Base for response handlers: subclasses turn a Response into T and take the result or an error;
 * the progress hook is optional.
 */
package com.yy.mobile.http2.callback;

import okhttp3.Response;

import okhttp3.Call;

public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onError(Call ca, Exception e);

    public abstract void onResponse(T response);

    public void inProgress(long progress, long total) {
    }
}
