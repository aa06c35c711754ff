/*
 * Builds a POST whose body is a single string sent with the caller's media type.
 */
package com.yy.mobile.http2.builder;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class HttpPostStringRequestBuilder extends AbHttpRequestBuilder<HttpPostStringRequestBuilder> {

    public HttpPostStringRequestBuilder post(MediaType mediaType, String content) {
        mBuilder.post(RequestBody.create(mediaType, content));
        return this;
    }

}
