package com.yy.mobile.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.http2.HttpRequest;
import com.yy.mobile.http2.builder.HttpPostFormRequestBuilder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends form requests through HttpManager's builders and answers on the main thread: the body text
 * for a 2xx answer, a ServerError (with the status and body) for any other status, a RequestError
 * when the request cannot be made.
 */
public class HttpRequestManager {
    private static final HttpRequestManager INSTANCE = new HttpRequestManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static HttpRequestManager getInstance() {
        return INSTANCE;
    }

    /**
     * POSTs the params through HttpManager's form builder: multipart/form-data once there is a
     * file part, a plain form otherwise. The progress listener hears after each chunk of a file
     * part is sent.
     */
    public void submitMultipartRequest(String url, RequestParams params, final ResponseListener<String> successListener,
                                       final ResponseErrorListener errorListener, final ProgressListener progressListener) {
        HttpRequest request;
        try {
            HttpPostFormRequestBuilder builder = HttpManager.getInstance().post().url(url).form(params.getStringParams());
            for (Map.Entry<String, RequestParams.FileParam> part : params.getFileParams().entrySet()) {
                RequestParams.FileParam file = part.getValue();
                builder.formFile(part.getKey(), file.fileName, file.file, progressListener == null ? null
                        : (done, total) -> mainHandler.post(() -> progressListener.onProgress(new ProgressInfo(done, total))));
            }
            request = builder.build();
        } catch (IllegalArgumentException e) {
            deliverError(errorListener, new RequestError(e));
            return;
        }
        request.execute(new Callback() {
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

    private void deliverError(final ResponseErrorListener errorListener, final RequestError error) {
        mainHandler.post(() -> {
            if (errorListener != null) {
                errorListener.onErrorResponse(error);
            }
        });
    }
}
