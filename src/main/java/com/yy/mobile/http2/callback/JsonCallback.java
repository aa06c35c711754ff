package com.yy.mobile.http2.callback;

import com.yy.mobile.util.json.JsonParser;

import java.lang.reflect.ParameterizedType;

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

        // Without an explicit class, the type comes from the subclass's generic argument, so use
        // new JsonCallback<User>(){}; a raw subclass fails this cast.
        Class<T> cls = modelclass == null ? (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0] : modelclass;

        T responseData = JsonParser.parseJsonObject(responseString, cls);
        return responseData;
    }
}
