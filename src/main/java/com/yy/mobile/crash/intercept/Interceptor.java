package com.yy.mobile.crash.intercept;

/**
 * One step of the crash interception chain. It gets the chain (a {@link RealInterceptor} holding
 * the thread and throwable and pointing at the next step) and answers true to intercept the crash,
 * or hands on by calling {@code chain.intercept(chain)}.
 */
public interface Interceptor {
    boolean intercept(Interceptor chain) throws Exception;
}
