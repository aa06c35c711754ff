/*
 * Builds a POST whose body is one file sent as application/octet-stream, wrapped in a
 * ProgressRequestBody with an optional listener.
 */
package com.yy.mobile.http2.builder;

import com.yy.mobile.http2.HttpRequest;

import java.io.File;

import okhttp3.MediaType;

public class HttpPostFileRequestBuilder extends AbHttpRequestBuilder<HttpPostFileRequestBuilder> {
    public static MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

    public HttpPostFileRequestBuilder() {

    }

    @Override
    public HttpRequest build() {
        return super.build();
    }

    public HttpPostFileRequestBuilder file(File file) {
        return file(file, null);
    }

    /**
     * Each call replaces the request body, so only the last file is sent; the one-argument form
     * passes a null listener.
     */
    public HttpPostFileRequestBuilder file(File file, ProgressListener listener) {
        mBuilder.post(new ProgressRequestBody(MEDIA_TYPE_STREAM, file, listener));
        return this;
    }
}
