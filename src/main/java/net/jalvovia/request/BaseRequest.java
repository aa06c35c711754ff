/*
 * Builds and runs one HTTP request through the call factory of a RequestClient, either blocking or
 * with callbacks. The constructor puts the context's default headers into a shared
 * Request.Builder. A subclass's createCall turns that builder, plus the URL from newUrlBuilder,
 * into a Call, which getCall creates once and caches. execute(Callback) wraps the caller's
 * callback in a DispatchCallback and passes it to enqueue, where OkHttpCallback converts the reply
 * and reports through dispatchSuccess or dispatchFailure. execute(Class) does the same conversion
 * inline and throws ReqFailException instead.
 */
package net.jalvovia.request;

import okhttp3.Request;
import okhttp3.HttpUrl;

import okhttp3.Call;
import com.webank.mbank.wehttp2.ReqFailException;
import com.webank.mbank.wehttp2.WeReq;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class BaseRequest<R extends BaseRequest> implements WeReq {
    public String baseUrl;
    public String url;
    public RequestClient client;
    public Call call;
    public Request.Builder requestBuilder;
    /**
     * Filled by header(); newUrlBuilder sends these entries as query parameters, not as HTTP
     * headers.
     */
    public Map<String, String> headers;

    public BaseRequest(RequestClient client, String url, String baseUrl) {
        this.client = client;
        this.url = url;
        this.baseUrl = baseUrl;
        requestBuilder = new Request.Builder();
        applyHeaders(requestBuilder, client.context().headers());
    }

    public abstract Call createCall();

    public final Request.Builder getRequestBuilder() {
        return requestBuilder;
    }


    public final void applyHeaders(Request.Builder builder, Map<String, String> headers) {
        if (headers != null && headers.size() != 0) {
            Set<Map.Entry<String, String>> entries = headers.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
    }

    public final HttpUrl.Builder applyHeaders(HttpUrl.Builder builder, Map<String, String> headers) {
        if (headers != null && headers.size() != 0) {
            Set<Map.Entry<String, String>> entries = headers.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder;
    }

    @Override
    public void cancel() {
        getCall().cancel();
    }


    /**
     * 请求的网络层错误码
     *
     * @param e 异常信息
     * @return 错误码
     */
    public final int errorCode(IOException e) {
        return 0;
    }

    /**
     * 请求的网络层错误信息
     *
     * @param e 异常信息
     * @return 错误信息
     */
    public final String errorMessage(IOException e) {
        return e.getMessage();
    }

    /*请求逻辑执行引擎:分发请求,处理请求回调及返回值类型*/

    public final <T> void dispatchFailure(InnerCallback<T> callback, ErrType errType, int code, String message, IOException e) {
        callback.onFailed(this, errType, code, message, e);
        callback.onFinish();
    }

    public final <T> void dispatchSuccess(T t, InnerCallback<T> callback) {
        callback.onSuccess(this, t);
        callback.onFinish();
    }

    @Override
    public RequestContext context() {
        return client.context();
    }

    public final HttpUrl.Builder newUrlBuilder() {
        // The resolved base URL must parse, or HttpUrl.parse gives null and newBuilder throws.
        // Context params are added before this request's own entries, so a repeated name appears
        // twice.
        HttpUrl build = HttpUrl.parse(client.context().resolveUrl(baseUrl));
        HttpUrl.Builder ib = build.newBuilder();
        applyHeaders(ib, client.context().params());
        applyHeaders(ib, headers);
        return ib;
    }

    /**
     * A null or blank name is ignored, and a repeated name replaces the earlier value. It returns
     * this cast to R so that calls can be chained.
     */
    public final R header(String name, String value) {
        if (headers == null) headers = new HashMap<>();
        if (name != null && !name.trim().equals("")) {
            headers.put(name, value);
        }
        return (R) this;
    }

    public final Call getCall() {
        // createCall runs only on the first call, so header or builder changes made after that are
        // not seen by the cached Call.
        if (call == null) {
            call = createCall();
        }
        return call;
    }

    @Override
    public <T> WeReq execute(Callback<T> rawCallback) {
        boolean successOnMain = CallbackInspector.successOnMain(rawCallback);
        boolean failureOnMain = CallbackInspector.failureOnMain(rawCallback);
        boolean finishOnMain = CallbackInspector.finishOnMain(rawCallback);
        Class<T> resultType = CallbackInspector.resultType(rawCallback);
        InnerCallback callback = new DispatchCallback(this, rawCallback, finishOnMain, successOnMain, failureOnMain);
        enqueue(resultType, callback);
        return this;
    }

    /**
     * 同步执行请求
     *
     * @param classOfReturn 返回值类型
     */
    @Override
    public <T> T execute(Class<T> classOfReturn) throws ReqFailException {
        if (classOfReturn == null) {
            throw new IllegalArgumentException("classOfReturn must not be null");
        }
        Call call = getCall();

        // Call.class returns the call without running it. Response or Object returns the raw
        // response whatever its status. Otherwise a 2xx body is read as a String and, unless
        // String was asked for, parsed by the context's JSON converter.
        if (classOfReturn == Call.class) {
            return (T) call;
        }
        try {
            okhttp3.Response response = call.execute();
            //请求返回成功
            if (classOfReturn == okhttp3.Response.class || classOfReturn == Object.class) {
                return (T) response;
            } else if (response.isSuccessful()) {
                //请求返回成功且没有规定返回的类时需要将具体消息解析成String
                String responseString;
                try {
                    responseString = response.body().string();
                } catch (IOException e) {
                    // The codes show where it failed: -2 if the body can't be read, -1 if JSON
                    // parsing fails, the status for non-2xx, and 0 for a network IOException.
                    throw new ReqFailException(ErrType.LOCAL, -2, e.getMessage(), e);
                }
                if (classOfReturn == String.class) {
                    return (T) responseString;
                } else {
                    //解析指定类型
                    try {
                        return client.context().json().from(responseString, classOfReturn);
                    } catch (Exception e) {
                        throw new ReqFailException(ErrType.LOCAL, -1, "JSON", e);
                    }
                }
            } else {
                response.close();
                throw new ReqFailException(ErrType.HTTP, response.code(), response.message(), null);
            }
        } catch (IOException e) {
            throw new ReqFailException(ErrType.NETWORK, 0, e.getMessage(), e);
        }
    }

    public final <T> WeReq enqueue(final Class<T> classOfReturn, InnerCallback<T> callback) {
        Call call = getCall();
        // onStart runs on the calling thread before queuing, so it comes before any OkHttpCallback
        // outcome.
        callback.onStart(this);
        call.enqueue(new OkHttpCallback(this, callback, classOfReturn));
        return this;
    }

    @Override
    public RequestHolder subscribe() {
        return new RequestSubscription(this,this);
    }
}
