package com.yy.mobile.crash.intercept;

import com.yy.mobile.crash.ExceptionCatch;
import com.yy.mobile.crash.model.FilterErrClassBean;
import com.yy.mobile.util.log.MLog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Intercepts a crash whose throwable is an instance of one of the added exception classes. The
 * filter given with the matching class (if any) is recorded for the restart and strategy checks.
 * Any other crash goes on down the chain.
 */
public class MultiSimpleClassInterceptor implements Interceptor {
    public static final String TAG = "ExceptionCatch";
    public final Map<Class<?>, FilterErrClassBean> mExceptionClasses;

    public MultiSimpleClassInterceptor(Builder builder) {
        mExceptionClasses = builder.mExceptionClasses;
    }

    @Override
    public boolean intercept(Interceptor chain) throws Exception {
        if (!(chain instanceof RealInterceptor)) {
            return false;
        }
        RealInterceptor realInterceptor = (RealInterceptor) chain;
        Throwable throwable = realInterceptor.getThrowable();
        if (throwable != null) {
            for (Map.Entry<Class<?>, FilterErrClassBean> entry : mExceptionClasses.entrySet()) {
                if (entry.getKey().isInstance(throwable)) {
                    if (entry.getValue() != null) {
                        ExceptionCatch.setFilterLocal(entry.getValue());
                    }
                    MLog.info(TAG, "MultiSimpleClassInterceptor intercept true:%s", entry.getKey().getName());
                    return true;
                }
            }
        }
        return realInterceptor.intercept(chain);
    }

    public static final class Builder {
        public final Map<Class<?>, FilterErrClassBean> mExceptionClasses = new LinkedHashMap<>();

        public Builder addExceptionClass(Class<?> exceptionClass) {
            return addExceptionClass(exceptionClass, null);
        }

        /**
         * A class added again keeps its first place and takes the later filter.
         */
        public Builder addExceptionClass(Class<?> exceptionClass, FilterErrClassBean filter) {
            if (exceptionClass != null) {
                mExceptionClasses.put(exceptionClass, filter);
            }
            return this;
        }

        public MultiSimpleClassInterceptor build() {
            return new MultiSimpleClassInterceptor(this);
        }
    }
}
