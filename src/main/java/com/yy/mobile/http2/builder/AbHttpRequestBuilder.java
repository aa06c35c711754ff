/*
 * Collects the URL and headers into an OkHttp Request.Builder that subclasses share and extend
 * with a method and body. build() then adds the default headers, a trace id and an hdid header,
 * and wraps the result in an HttpRequest. Setters return the self type T, so chained calls keep
 * the subclass type.
 */
package com.yy.mobile.http2.builder;

import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.http2.HttpRequest;
import com.yy.mobile.http2.TraceIdFetch;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.log.MLog;

import java.util.Map;

import okhttp3.Request;

public abstract class AbHttpRequestBuilder<T extends AbHttpRequestBuilder> {
    public static final String TAG = "AbHttpRequestBuilder";
    public Request.Builder mBuilder = new Request.Builder();

    public String url;

    /**
     * Header errors are logged and swallowed, so a bad name or value is skipped instead of
     * breaking the chain.
     */
    private void innerAddHeader(Request.Builder builder, String header, String value) {
        try {
            builder.addHeader(header, value);
        } catch (Exception e) {
            MLog.error(TAG, "addHeader err", e);
        }
    }

    public T addHeader(String header, String value) {
        innerAddHeader(mBuilder, header, value);
        return (T) this;
    }

    public T addHeaders(Map<String, String> headers) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            innerAddHeader(mBuilder,entry.getKey(),entry.getValue());
        }
        innerAddHeader(mBuilder,"x-traceid",TraceIdFetch.fetchUUID());
        return (T) this;
    }

    public HttpRequest build() {
        addHeaders(HttpManager.getInstance().getDefaultHeader());
        addHeader("hdid", CommonUtils.getHdid());
        return new HttpRequest(mBuilder.build());
    }

    public T url(String url) {
        mBuilder.url(url);
        this.url = url;
        return (T) this;
    }
}
