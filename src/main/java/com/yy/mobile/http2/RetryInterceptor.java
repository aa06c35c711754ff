package com.yy.mobile.http2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {
    public int maxRetryCount;
    /**
     * count belongs to the instance and is only ever incremented, so maxRetryCount bounds retries
     * across every request through this interceptor.
     */
    private int count = 0;

    public RetryInterceptor(int max) {
        maxRetryCount = max;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return retry(chain);
    }

    public Response retry(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        while (response != null && !response.isSuccessful() && count < maxRetryCount) {
            count++;
            if (response != null) {
                // Each failed response is closed before retrying so its body is released.
                response.close();
            }
            response = retry(chain);
        }

        return response;
    }
}
