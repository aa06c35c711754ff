package com.yy.mobile.http2.handler;

import com.yy.mobile.http2.ResponseAndRequest;
import com.yy.mobile.util.json.JsonParser;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

/**
 * Maps an HTTP reply (executeMaybe's ResponseAndRequest) to the object its JSON body describes; an empty body or a
 * body that does not parse into the class fails the stream.
 */
public class JsonHandler<T> implements Function<ResponseAndRequest, T> {

    private final Class<T> clazz;

    public JsonHandler(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T apply(ResponseAndRequest reply) throws Exception {
        ResponseBody body = reply.getResponse().body();
        String json = body == null ? null : body.string();
        T result = json == null || json.isEmpty() ? null : JsonParser.parseJsonObject(json, clazz);
        if (result == null) {
            throw new IllegalStateException("no " + clazz.getSimpleName() + " in reply of " + reply.getRequest().url());
        }
        return result;
    }
}
