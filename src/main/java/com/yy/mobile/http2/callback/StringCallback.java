/*
 * Returns the whole response body as a string, consuming it so it cannot be read again.
 */
package com.yy.mobile.http2.callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response) throws IOException {
        String string = response.body().string();
        return string;
    }
}
