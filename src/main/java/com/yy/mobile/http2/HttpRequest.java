/*
 * Wraps one OkHttp Request and sends it through the shared HttpManager client in three styles:
 * Flowable, Maybe or callback. Each path enqueues a new asynchronous call and treats HTTP codes of
 * 400 and above as errors. Each also closes the response body in a finally block once the result
 * has been emitted or parsed. The Callback variant parses on OkHttp's thread and posts the result
 * or error to the main thread. With a FileCallback, both callback variants first add
 * filterOtp=true to the URL and keep that change in mRequest.
 */
package com.yy.mobile.http2;

import android.os.Handler;
import android.os.Looper;

import com.yy.mobile.http2.callback.Callback;
import com.yy.mobile.http2.callback.FileCallback;
import com.yy.mobile.util.SafeDispatchHandler;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import io.reactivex.BackpressureStrategy;
import io.reactivex.MaybeOnSubscribe;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.HttpUrl;

import okhttp3.Call;

/**
 * http request
 */
public class HttpRequest {

    public Request mRequest;
    public static final String TAG = "HttpRequest";
    /**
     * Posts to the main looper; each request instance has its own handler.
     */
    public Handler handler = new SafeDispatchHandler(Looper.getMainLooper());

    public HttpRequest(Request request) {
        mRequest = request;
    }

    /**
     * use rxJava request
     * @return a stream emitting the response together with its request
     */
    public Flowable<ResponseAndRequest> execute() {
        // The lambda runs on every subscription, so each subscriber triggers its own network call.
        // BUFFER holds the emitted item until downstream requests it.
        return Flowable.create(emitter -> {
            HttpManager.getInstance().getOkHttpClient().newCall(mRequest).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        //服务器返回的异常也算请求错误
                        if (response.code() >= 400) {
                            // Codes of 400 and above become a ServerException instead of an item;
                            // codes below 400 are emitted normally.
                            emitter.onError(new ServerException("http error,code:", response.code()));
                        } else {
                            emitter.onNext(new ResponseAndRequest(response, mRequest));
                            emitter.onComplete();
                        }
                    } catch (Exception e) {
                        emitter.onError(e);
                    } finally {
                        // The body is closed as soon as emission returns, so a subscriber must
                        // read it synchronously in onNext, before any thread switch.
                        if (response.body() != null) {
                            response.body().close();
                        }
                    }
                }
            });
        },  BackpressureStrategy.BUFFER);
    }

    public static class ServerException extends RuntimeException {
         public String message;
         public int errCode;

        public ServerException(String message, int errCode) {
            super(message);
            this.message = message;
            this.errCode = errCode;
        }

        @Override
        public String getMessage() {
            // Joins both parts with no separator; code 404 gives "http error,code:error code:
            // 404".
            return message + "error code: " + errCode;
        }
    }

    public Maybe<ResponseAndRequest> executeMaybe() {
        // Same flow as execute(), but yields a single value through onSuccess instead of onNext.
        return Maybe.create((MaybeOnSubscribe<ResponseAndRequest>) emitter -> {
            HttpManager.getInstance().getOkHttpClient().newCall(mRequest).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        //服务器返回的异常也算请求错误
                        if (response.code() >= 400) {
                            emitter.onError(new ServerException("http error,code:",response.code()));
                        } else {
                            emitter.onSuccess(new ResponseAndRequest(response, mRequest));
                            emitter.onComplete();
                        }
                    } catch (Exception e) {
                        emitter.onError(e);
                    } finally {
                        if (response.body() != null) {
                            response.body().close();
                        }
                    }
                }
            });
        });
    }

    public Request getRequest() {
        return mRequest;
    }

    public void execute(okhttp3.Callback callback) {
        if (callback instanceof FileCallback) {
            Request.Builder builder = mRequest.newBuilder();
            HttpUrl.Builder urlBuilder = mRequest.url().newBuilder();
            // setQueryParameter replaces any existing filterOtp value. Because mRequest is
            // reassigned, the flag stays for later executions of this object.
            urlBuilder.setQueryParameter("filterOtp", "true");
            builder.url(urlBuilder.build());
            mRequest = builder.build();
        }
        // The given callback runs on OkHttp's thread, not the main thread.
        HttpManager.getInstance().getOkHttpClient().newCall(mRequest).enqueue(callback);
    }

    /**
     * use java request
     * @param callback receives the parsed result or the error on the main thread
     */
    public void execute(Callback callback) {
        if (callback instanceof FileCallback) {
            Request.Builder builder = mRequest.newBuilder();
            HttpUrl.Builder urlBuilder = mRequest.url().newBuilder();
            urlBuilder.setQueryParameter("filterOtp", "true");
            builder.url(urlBuilder.build());
            mRequest = builder.build();
        }
        HttpManager.getInstance().getOkHttpClient().newCall(mRequest).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(()->callback.onError(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    //服务器返回的异常也算请求错误
                    if (response.code() >= 400) {
                        // Uses a plain Exception with the code in its message, not
                        // ServerException, for example "http error,code:500".
                        handler.post(()->callback.onError(call, new Exception("http error,code:" + response.code())));
                    } else {
                       // Parsing runs here on OkHttp's thread while the body is still open. Only
                       // the parsed object is posted, because finally closes the body right after.
                       Object data = callback.parseNetworkResponse(response);
                        handler.post(()->callback.onResponse(data));
                    }
                } catch (Exception e) {
                    // Exceptions thrown while parsing are reported as errors on the main thread.
                    handler.post(()->   callback.onError(call, e));
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

}
