/*
 * Logs each OkHttp call passing through the interceptor chain. intercept() writes the request's
 * method, URL, headers and readable body, hands the request on with chain.proceed(), then logs the
 * response status, type and text body along with the elapsed time. A text response body is read
 * fully and replaced with a rebuilt body, so the caller can still read it. A text response whose
 * code is not 200 is also passed to the optional HttpErrorCallback. Exceptions thrown while
 * logging are caught and logged, so they do not stop the call or drop the response.
 */
package com.yy.mobile.http2;

import android.text.TextUtils;

import com.yy.mobile.util.log.MLog;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class LoggerInterceptor implements Interceptor {
    public static final String TAG = "HttpManager";
    private String tag;

    /**
     * Null unless setErrorCallback is called; it is consulted only for text responses whose code
     * is not 200.
     */
    private HttpErrorCallback errorCallback;

    public interface HttpErrorCallback {
        void reportError(String requestUrl, int responseCode, String error, Throwable e);
    }

    LoggerInterceptor(String tag) {
        // TextUtils.isEmpty is true for both null and "", so either falls back to the shared TAG.
        this.tag = (TextUtils.isEmpty(tag) ? TAG : tag);
    }

    void setErrorCallback(HttpErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        MLog.info(tag, "\n=================");
        // The clock starts before request logging, so the reported cost covers logging time as
        // well as the network call.
        long startTimeMillis = System.currentTimeMillis();
        Request request = chain.request();
        MLog.info(tag, "Request Begin");
        logForRequest(request);
        MLog.info(tag, "Request End");

        Response response = chain.proceed(request);

        MLog.info(tag, "Response Begin");
        // The returned Response must replace the old one: for text bodies the original body has
        // been closed and swapped for a rebuilt one.
        response = logForResponse(response);

        long endTimeMillis = System.currentTimeMillis();

        MLog.info(tag, "response End cost : " + (endTimeMillis - startTimeMillis));
        MLog.info(tag, "=================");

        return response;
    }

    private Response logForResponse(Response response) {
        try {
            //===>response log
            MLog.info(tag, "url : " + response.request().url());

            MLog.info(tag, "code : " + response.code());
            MLog.info(tag, "protocol : " + response.protocol());
            if (!TextUtils.isEmpty(response.message())) {
                MLog.info(tag, "message : " + response.message());
            }

            ResponseBody body = response.body();
            if (body != null) {
                MediaType mediaType = body.contentType();
                if (mediaType != null) {
                    MLog.info(tag, "response contentType : " + mediaType.toString());
                    if (HttpHelper.isText(mediaType)) {
                        // peekBody() reads the whole body into resp, then the body is closed and
                        // rebuilt from resp; if the read fails, the original body is left unread
                        // for the caller.
                        String resp = response.peekBody(Long.MAX_VALUE).string();
                        MLog.info(tag, "response content : " + resp);

                        body.close();
                        body = ResponseBody.create(mediaType, resp);

                        // For example, a 500 with a text/plain body is reported with the body text
                        // and a null Throwable; a 500 with an image body is not reported.
                        if (response.code() != 200 && errorCallback != null) {
                            errorCallback.reportError(response.request().url().toString(), response.code(), resp, null);
                        }
                        // The rebuild happens for every text response, 200 included, because the
                        // original body was closed above.
                        response = response.newBuilder().body(body).build();
                    } else {
                        MLog.info(tag, "response content :  maybe [file part] , too large too print , ignored!");
                    }
                }
            }

        } catch (Exception e) {
            MLog.error(tag, "exception", e);
        }

        return response;
    }

    private void logForRequest(Request request) {
        try {
            //===>request log
            Request copy = request.newBuilder().build();
            String url = copy.url().toString();
            Headers headers = copy.headers();

            MLog.info(tag, "method : " + copy.method());
            MLog.info(tag, "url : " + url);

            if (headers.size() > 0) {
                MLog.info(tag, "headers : " + headers.toString());
            }

            RequestBody requestBody = copy.body();
            if (requestBody != null) {
                MediaType mediaType = requestBody.contentType();
                if (mediaType != null) {
                    MLog.info(tag, "requestBody's contentType : "
                            + mediaType.toString() + " contentLength : " + requestBody.contentLength());
                }

                // Multipart bodies are checked before the media type, so each part is logged on
                // its own instead of judging the whole body by its multipart type.
                if (MultipartBody.class.isInstance(requestBody)) {
                    MultipartBody multipartBody = (MultipartBody) requestBody;
                    for (MultipartBody.Part part : multipartBody.parts()) {
                        String name = null;
                        name = part.headers() != null ? part.headers().toString() : null;
                        MLog.info(tag, "param name : " + name);
                        // A 1500-byte form field is written out in full; a 50 KB file part is
                        // skipped.
                        if (part.body().contentLength() < 1000 * 2 /*2kb*/) {
                            MLog.info(tag, "param value : " + bodyToString(part.body()));
                        } else {
                            MLog.info(tag, "param value :  maybe [file part] , too large too print , ignored!");
                        }
                    }
                } else if (mediaType != null) {
                    if (HttpHelper.isText(mediaType)) {
                        MLog.info(tag, "requestBody's content : " + bodyToString(requestBody));
                    } else {
                        MLog.info(tag, "requestBody's content :  maybe [file part] , too large too print , ignored!");
                    }
                }
            }
        } catch (Exception e) {
            MLog.error(tag, "exception", e);
        }
    }

    /**
     * Writes the body into an in-memory okio Buffer and decodes it as UTF-8; an IOException yields
     * a fixed placeholder text instead of propagating.
     */
    private String bodyToString(final RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            request.writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "something error when show requestBody.";
        }
    }

}
