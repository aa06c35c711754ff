// Stand-in for the face-verification SDK's HTTP client (com.webank.mbank.wehttp2): only the members this app calls.
package com.webank.mbank.wehttp2;

import okhttp3.Request;
import okhttp3.Response;

/** The client's retry hook. */
public final class RetryInterceptor {
    private RetryInterceptor() {
    }

    /** Decides whether a response is retried. */
    public interface RetryStrategy {
        boolean needRetry(Request request, Response response, int retryTime);
    }
}
