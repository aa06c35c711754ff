package com.yy.mobile.crash.intercept;

import com.yy.mobile.util.log.MLog;

import java.util.concurrent.TimeoutException;

/**
 * Intercepts the finalizer watchdog's crash: a TimeoutException thrown on the FinalizerWatchdogDaemon
 * thread when an object's finalize() runs too long. Any other crash goes on down the chain.
 */
public class FinalizerInterceptor implements Interceptor {
    public static final String TAG = "ExceptionCatch";

    @Override
    public boolean intercept(Interceptor chain) throws Exception {
        if (!(chain instanceof RealInterceptor)) {
            return false;
        }
        RealInterceptor realInterceptor = (RealInterceptor) chain;
        Thread thread = realInterceptor.getThread();
        if (thread != null && "FinalizerWatchdogDaemon".equals(thread.getName())
                && realInterceptor.getThrowable() instanceof TimeoutException) {
            MLog.info(TAG, "FinalizerInterceptor intercept true");
            return true;
        }
        return realInterceptor.intercept(chain);
    }
}
