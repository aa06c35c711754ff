package com.yy.mobile.crash.intercept;

import com.yy.mobile.crash.exception.TestException;
import com.yy.mobile.util.log.MLog;

/**
 * Intercepts the crash that the test page makes on purpose (TestException); any other crash goes on
 * down the chain.
 */
public class TestExceptionIntercept implements Interceptor {
    public static final String TAG = "ExceptionCatch";

    @Override
    public boolean intercept(Interceptor chain) throws Exception {
        if (!(chain instanceof RealInterceptor)) {
            return false;
        }
        RealInterceptor realInterceptor = (RealInterceptor) chain;
        if (realInterceptor.getThrowable() instanceof TestException) {
            MLog.info(TAG, "TestExceptionIntercept intercept true");
            return true;
        }
        return realInterceptor.intercept(chain);
    }
}
