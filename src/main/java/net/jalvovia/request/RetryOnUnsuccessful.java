/*
 * Retry strategy that asks for another attempt whenever the status is outside 2xx; retryTime is
 * not consulted.
 */
package net.jalvovia.request;

import okhttp3.Request;
import okhttp3.Response;

import com.webank.mbank.wehttp2.RetryInterceptor;

public final class RetryOnUnsuccessful implements RetryInterceptor.RetryStrategy {
    @Override
    public boolean needRetry(Request request, Response response, int retryTime) {
        return !response.isSuccessful();
    }
}
