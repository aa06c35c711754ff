/*
 * Its createCall builds the final URL with newUrlBuilder and reuses the shared request builder. It
 * stores a log label from the context under the RequestTag class, then asks the client's call
 * factory for a Call.
 */
package net.jalvovia.request;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.HttpUrl;

import okhttp3.Call;

public class DefaultRequest extends BaseRequest<DefaultRequest> {

    public DefaultRequest(RequestClient client, String url, String baseUrl) {
        super(client, url, baseUrl);
    }

    @Override
    public Call createCall() {
        HttpUrl httpUrl = newUrlBuilder().build();
        Request.Builder builder = getRequestBuilder();
        builder.url(httpUrl);
        builder.method(url, (RequestBody) null);
        String tag = client.context().logTag().tag(httpUrl, builder.build().tag());
        builder.tag(RequestTag.class, new RequestTag(tag));
        Call call = client.callFactory().newCall(builder.build());
        return call;
    }



}
