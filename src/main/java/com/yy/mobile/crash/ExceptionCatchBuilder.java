/*
 * Collects the crash-catching settings through a fluent Builder and freezes them into an
 * ExceptionCatchBuilder whose getters the uncaught-exception handler reads. These settings are the
 * config, the interceptor list, the crash strategy, the context and the restart listener. Nothing
 * is validated, so any setting left unset stays null.
 */
package com.yy.mobile.crash;

import android.content.Context;

import com.yy.mobile.crash.intercept.Interceptor;
import com.yy.mobile.crash.model.CatchConfig;

import java.util.concurrent.CopyOnWriteArrayList;

public class ExceptionCatchBuilder {
    public CatchConfig mCatchConfig;
    public CopyOnWriteArrayList<Interceptor> interceptors;
    public ICrashStrategy mCrashHandler;
    public Context mContext;
    public IRestartAppListener mIRestartAppListener;

    /**
     * Copies references, not contents: the interceptor list stored here is the Builder's own list
     * object, so interceptors added to that Builder after build() also appear in this instance.
     */
    private ExceptionCatchBuilder(Builder builder) {
        this.interceptors = builder.interceptors;
        this.mCrashHandler = builder.mCrashHandler;
        this.mContext = builder.mContext;
        this.mCatchConfig = builder.mCatchConfig;
        this.mIRestartAppListener = builder.mIRestartAppListener;
    }

    public CatchConfig getCatchConfig() {
        return mCatchConfig;
    }

    public Context getContext() {
        return mContext;
    }

    public ICrashStrategy getCrashHandler() {
        return mCrashHandler;
    }

    public IRestartAppListener getIRestartAppListener() {
        return mIRestartAppListener;
    }

    public CopyOnWriteArrayList<Interceptor> getInterceptors() {
        return interceptors;
    }

    public static final class Builder {
        public CatchConfig mCatchConfig;
        public CopyOnWriteArrayList<Interceptor> interceptors;
        public ICrashStrategy mCrashHandler;
        public Context mContext;
        public IRestartAppListener mIRestartAppListener;

        public Builder() {
        }

        public Builder setCatchConfig(CatchConfig val) {
            mCatchConfig = val;
            return this;
        }

        /**
         * Replaces the whole list; a later addInterceptor appends to the list passed here rather
         * than to a fresh one.
         */
        public Builder setInterceptors(CopyOnWriteArrayList<Interceptor> val) {
            interceptors = val;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            // Created lazily on first add; CopyOnWriteArrayList lets the list be iterated while
            // interceptors are still being added.
            if (interceptors == null) {
                interceptors = new CopyOnWriteArrayList<Interceptor>();
            }
            interceptors.add(interceptor);
            return this;
        }

        public Builder setCrashHandler(ICrashStrategy val) {
            mCrashHandler = val;
            return this;
        }

        public Builder setContext(Context val) {
            mContext = val;
            return this;
        }

        public Builder setRestartAppListener(IRestartAppListener listener) {
            this.mIRestartAppListener = listener;
            return this;
        }

        /**
         * May be called more than once; every result shares the same interceptor list and the same
         * other references.
         */
        public ExceptionCatchBuilder build() {
            return new ExceptionCatchBuilder(this);
        }
    }
}
