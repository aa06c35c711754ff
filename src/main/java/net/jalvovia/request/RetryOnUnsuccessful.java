package net.jalvovia.request;

import c.G.b.a.A;
import c.G.b.a.E;

import com.webank.mbank.wehttp2.RetryInterceptor;

public final class RetryOnUnsuccessful implements RetryInterceptor.RetryStrategy {
    @Override
    public boolean needRetry(A request, E response, int retryTime) {
        // Decides from j() alone; request and retryTime are not consulted.
        return !response.j();
    }
}
