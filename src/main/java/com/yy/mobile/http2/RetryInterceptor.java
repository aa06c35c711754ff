/*
 * Re-sends a request while its response is not successful (status outside 200–299), up to
 * maxRetryCount extra attempts, and returns the last response whatever its status.
 */
package com.yy.mobile.http2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {
    public int maxRetryCount;

    public RetryInterceptor(int max) {
        maxRetryCount = max;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return retry(chain);
    }

    /**
     * An IOException from chain.proceed propagates at once; only unsuccessful status codes cause a
     * retry.
     */
    public Response retry(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Retries are counted per request, so maxRetryCount bounds the retries of each request
        // through this interceptor.
        int retryCount = 0;
        // With maxRetryCount 2 and a server that keeps answering 503, proceed runs three times and
        // the third 503 is returned; a value of 0 or less means no retry.
        while (response != null && !response.isSuccessful() && retryCount < maxRetryCount) {
            retryCount++;
            if (response != null) {
                // Each failed response is closed before the next attempt; only the final one
                // reaches the caller.
                response.close();
            }
            response = chain.proceed(request);
        }

        return response;
    }
}
