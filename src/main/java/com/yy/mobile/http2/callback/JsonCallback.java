/*
 * Parses the whole response body as JSON into T, using the class given to the constructor or,
 * without one, the type argument of the subclass.
 */
package com.yy.mobile.http2.callback;

import com.yy.mobile.util.json.JsonParser;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class JsonCallback<T> extends Callback<T> {

    public Class<T> modelclass;

    public JsonCallback() {
    }

    public JsonCallback(Class<T> modelclass) {
        this.modelclass = modelclass;
    }

    @Override
    public T parseNetworkResponse(Response response) throws Exception {
        String responseString = response.body().string();

        // The no-argument form needs a subclass that extends JsonCallback<Foo> directly, such as
        // new JsonCallback<Foo>() {}, or the cast to ParameterizedType fails.
        Type type = modelclass == null ? ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0] : modelclass;

        // A generic model such as ApiResult<Integer> is parsed by its full type, not a class.
        T responseData = type instanceof Class ? JsonParser.parseJsonObject(responseString, (Class<T>) type) : JsonParser.gson.<T>fromJson(responseString, type);
        return responseData;
    }
}
