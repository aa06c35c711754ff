package com.yy.mobile.http2.builder;

import k.H;
import k.y;

public class HttpPostStringRequestBuilder extends AbHttpRequestBuilder<HttpPostStringRequestBuilder> {

    /**
     * Sets the whole body from content with the given media type.
     */
    public HttpPostStringRequestBuilder post(y mediaType, String content) {
        mBuilder.b(H.create(mediaType, content));
        return this;
    }

}
