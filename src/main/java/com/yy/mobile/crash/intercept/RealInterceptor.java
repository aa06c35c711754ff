/*
 * Drives a chain of interceptors kept in one shared list, carrying the crashing thread and
 * throwable from link to link. Each call runs the interceptor at index and hands it a fresh
 * RealInterceptor at index + 1, so a link continues the chain by calling intercept on what it
 * received.
 */
package com.yy.mobile.crash.intercept;

import java.util.concurrent.CopyOnWriteArrayList;

public class RealInterceptor implements Interceptor {
    public int index = 0;
    public Interceptor mInterceptor;
    public Thread mThread;
    public Throwable mThrowable;
    public CopyOnWriteArrayList<Interceptor> interceptors;

    /**
     * Leaves thread and throwable null, so FilterKeyIntercept skips matching and only delegates.
     */
    public RealInterceptor(int index, Interceptor interceptor, CopyOnWriteArrayList<Interceptor> interceptors) {
        this.index = index;
        this.mInterceptor = interceptor;
        this.interceptors = interceptors;
    }

    public RealInterceptor(int index, Interceptor interceptor, CopyOnWriteArrayList<Interceptor> interceptors,
                           Thread t, Throwable e) {
        this.index = index;
        this.mInterceptor = interceptor;
        this.interceptors = interceptors;
        this.mThread = t;
        this.mThrowable = e;
    }

    public int getIndex() {
        return index;
    }

    public Interceptor getInterceptor() {
        return mInterceptor;
    }

    public CopyOnWriteArrayList<Interceptor> getInterceptors() {
        return interceptors;

    }

    public Thread getThread() {
        return mThread;
    }

    public Throwable getThrowable() {
        return mThrowable;
    }

    @Override
    public boolean intercept(Interceptor chain) throws Exception {
        // Past the end, or with no list, the chain answers false: with two interceptors that both
        // delegate, indices 0 and 1 run and index 2 returns false.
        if (interceptors == null || index >= interceptors.size() || index < 0) {
            return false;
        } else {
            RealInterceptor interceptor = new RealInterceptor(index + 1, chain, interceptors, mThread, mThrowable);
            return interceptors.get(index).intercept(interceptor);
        }
    }
}
