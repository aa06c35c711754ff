package net.jalvovia.request;

import c.G.b.a.A;
import c.G.b.a.D;
import c.G.b.a.s;

import com.webank.mbank.okhttp3.Call;

public class DefaultRequest extends BaseRequest<DefaultRequest> {

    public DefaultRequest(RequestClient client, String url, String baseUrl) {
        super(client, url, baseUrl);
    }

    @Override
    public Call createCall() {
        // Built fresh for each call from baseUrl, context params and header() entries.
        s httpUrl = newUrlBuilder().c();
        A.a_2 builder = getRequestBuilder();
        builder.a(httpUrl);
        builder.a(url, (D) null);
        // The tag is computed from builder.b() before the RequestTag is attached, and is then
        // stored so logging reuses the same text.
        String tag = client.context().logTag().tag(httpUrl, builder.b());
        builder.a(RequestTag.class, new RequestTag(tag));
        Call call = client.callFactory().newCall(builder.a());
        return call;
    }



}
