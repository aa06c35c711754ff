/*
 * Builds a GET request whose query parameters are merged into the URL that was set earlier.
 */
package com.yy.mobile.http2.builder;

import com.yy.mobile.http2.HttpRequest;

import java.util.Map;

import okhttp3.Request;
import okhttp3.HttpUrl;

public class HttpGetRequestBuilder extends AbHttpRequestBuilder<HttpGetRequestBuilder> {
    public Map<String, String> param;

    @Override
    public HttpRequest build() {
        // With params, url(...) must come first because the stored string is reparsed, and
        // setQueryParameter replaces an existing value of the same name: ?a=1 with {a:2} gives
        // ?a=2.
        if (param != null) {
            HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
            for (Map.Entry<String, String> entry : param.entrySet()) {
                urlBuilder.setQueryParameter(entry.getKey(), entry.getValue());
            }
            Request.Builder mBuilder = this.mBuilder;
            mBuilder.get();
            mBuilder.url(urlBuilder.build());
        }

        return super.build();
    }

    public HttpGetRequestBuilder param(Map<String, String> param) {
        this.param = param;
        return this;
    }
}
