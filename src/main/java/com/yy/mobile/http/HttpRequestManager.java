package com.yy.mobile.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends form requests on the shared OkHttp client and answers on the main thread: the body text
 * for a 2xx answer, a ServerError (with the status and body) for any other status, a RequestError
 * when the request cannot be made.
 */
public class HttpRequestManager {
    private static final HttpRequestManager INSTANCE = new HttpRequestManager();
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static HttpRequestManager getInstance() {
        return INSTANCE;
    }

    /**
     * POSTs the params as multipart/form-data: the string fields, then the file parts. The
     * progress listener hears once, when the whole request body has been sent.
     */
    public void submitMultipartRequest(String url, RequestParams params, final ResponseListener<String> successListener,
                                       final ResponseErrorListener errorListener, final ProgressListener progressListener) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> field : params.getStringParams().entrySet()) {
            body.addFormDataPart(field.getKey(), field.getValue());
        }
        for (Map.Entry<String, RequestParams.FileParam> part : params.getFileParams().entrySet()) {
            RequestParams.FileParam file = part.getValue();
            body.addFormDataPart(part.getKey(), file.fileName, RequestBody.create(OCTET_STREAM, file.file));
        }
        final MultipartBody requestBody = body.build();
        Request request;
        try {
            request = new Request.Builder().url(url).post(requestBody).build();
        } catch (IllegalArgumentException e) {
            deliverError(errorListener, new RequestError(e));
            return;
        }
        OkFetcher.fetchDefault().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(errorListener, new RequestError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                byte[] data;
                try {
                    ResponseBody responseBody = response.body();
                    data = responseBody != null ? responseBody.bytes() : new byte[0];
                } catch (IOException e) {
                    deliverError(errorListener, new RequestError(e));
                    return;
                } finally {
                    response.close();
                }
                if (progressListener != null) {
                    final long length = contentLength(requestBody);
                    mainHandler.post(() -> progressListener.onProgress(new ProgressInfo(length, length)));
                }
                if (response.isSuccessful()) {
                    final String text = new String(data);
                    mainHandler.post(() -> {
                        if (successListener != null) {
                            successListener.onResponse(text);
                        }
                    });
                } else {
                    Map<String, String> headers = new HashMap<>();
                    for (String name : response.headers().names()) {
                        headers.put(name, response.header(name));
                    }
                    deliverError(errorListener, new ServerError(new ResponseData(response.code(), data, headers)));
                }
            }
        });
    }

    private static long contentLength(RequestBody body) {
        try {
            return body.contentLength();
        } catch (IOException e) {
            return -1;
        }
    }

    private void deliverError(final ResponseErrorListener errorListener, final RequestError error) {
        mainHandler.post(() -> {
            if (errorListener != null) {
                errorListener.onErrorResponse(error);
            }
        });
    }
}
