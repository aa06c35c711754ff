/*
 * Keeps a single process-wide catcher that installs an UncaughtExceptionHandler built from an
 * ExceptionCatchBuilder and holds on to the builder's CatchConfig. startCatch always calls
 * stopCatch first, so a restart releases the previous handler before a new one is created. A
 * per-thread FilterBean slot is exposed through the static accessors.
 */
package com.yy.mobile.crash;

import com.yy.mobile.crash.model.CatchConfig;
import com.yy.mobile.crash.model.FilterBean;
import com.yy.mobile.util.log.MLog;

public class ExceptionCatch {
    public static final String TAG = "ExceptionCatch";

    public UncaughtExceptionHandler mUncaughtExceptionHandler;    // 异常捕获句柄
    public CatchConfig mCatchConfig;    // 异常捕获配置
    public ExceptionCatchBuilder mExceptionCatchBuilder;    // 异常捕获构造器

    /**
     * Each thread sees only its own FilterBean, and a value set on a thread stays there until
     * clearFilterLocal or another set runs on that same thread.
     */
    public static ThreadLocal<FilterBean> mFilterLocal = new ThreadLocal<>();

    private static class SingleHolder {
        public static ExceptionCatch mSingleInstance = new ExceptionCatch();
    }

    public static ExceptionCatch getInstance() {
        return SingleHolder.mSingleInstance;
    }

    public static FilterBean getFilterLocal() {
        return mFilterLocal.get();
    }

    public static void setFilterLocal(FilterBean filterLocal) {
        mFilterLocal.set(filterLocal);
    }

    public static void clearFilterLocal() {
        mFilterLocal.remove();
    }

    public UncaughtExceptionHandler getUncaughtExceptionHandler() {
        return mUncaughtExceptionHandler;
    }

    /**
     * 开始捕获
     *
     * @param builder
     */
    public void startCatch(ExceptionCatchBuilder builder) {
        // Also runs for a null builder; catching then stops and nothing new is installed, while
        // the old handler reference and config fields are kept.
        stopCatch();    // 若已捕获先释放

        this.mExceptionCatchBuilder = builder;

        if (mExceptionCatchBuilder != null) {
            mUncaughtExceptionHandler = new UncaughtExceptionHandler(mExceptionCatchBuilder);
            mUncaughtExceptionHandler.startCatch();
            // Runs after the handler has started; a null config from the builder leaves the
            // previous one in place, because setCatchConfig ignores null.
            setCatchConfig(mExceptionCatchBuilder.getCatchConfig());
        }
    }

    /**
     * 结束捕获
     */
    public void stopCatch() {
        if (mUncaughtExceptionHandler != null) {
            mUncaughtExceptionHandler.stopCatch();
        }
    }

    /**
     * 是否真正拦截处理了异常
     */
    public boolean isRealIntercept() {
        MLog.info(TAG, "isRealIntercept handle class:%s", Thread.getDefaultUncaughtExceptionHandler());
        // True only while the process default handler is still an UncaughtExceptionHandler
        // instance, so it turns false if other code replaces the default handler later.
        return Thread.getDefaultUncaughtExceptionHandler() instanceof UncaughtExceptionHandler;
    }

    /**
     * Returns false while no config has been set.
     */
    public boolean isCatchActivityLife() {
        if (mCatchConfig != null) {
            return mCatchConfig.isCatchActivityLife();
        }
        return false;
    }

    public void setCatchConfig(CatchConfig catchConfig) {
        if (catchConfig != null) {
            this.mCatchConfig = catchConfig;
        }
    }
}
