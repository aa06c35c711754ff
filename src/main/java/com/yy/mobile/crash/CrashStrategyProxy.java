/*
 * Picks an ICrashStrategy by the upload-log strategy name in CatchConfig, then forwards every
 * ICrashStrategy callback to the current strategy. The strategy chosen at construction is kept as
 * the original. setCrashStrategy can swap in another at any time, and resetCrashStrategy restores
 * the original. Every forwarding method does nothing while the current strategy is null, which can
 * only happen after setCrashStrategy(null).
 */
package com.yy.mobile.crash;

import android.content.Context;
import android.text.TextUtils;

import com.yy.mobile.crash.model.CatchConfig;
import com.yy.mobile.util.log.MLog;

/**
 * 策略代理
 */
public class CrashStrategyProxy implements ICrashStrategy {
    public Context mContext;
    public CatchConfig mCatchConfig;
    /**
     * The strategy picked in the constructor; resetCrashStrategy copies it back into
     * mCrashStrategy.
     */
    public ICrashStrategy mOriginCrashStrategy;
    public ICrashStrategy mCrashStrategy;

    public CrashStrategyProxy(Context context, CatchConfig config) {
        this.mContext = context;
        this.mCatchConfig = config;
        // A null config, an empty name or an unknown name all fall back to SydeDexCrashStrategy;
        // only the exact, case-sensitive string "YYCrashHandleStrategy" selects the other.
        if (mCatchConfig == null || TextUtils.isEmpty(mCatchConfig.getUploadLogStrategy())) {
            mOriginCrashStrategy = new SydeDexCrashStrategy(mContext);
        } else {
            String uploadLogStrategy = mCatchConfig.getUploadLogStrategy();
            switch (uploadLogStrategy) {
                case "SydeDexCrashStrategy":
                    mOriginCrashStrategy = new SydeDexCrashStrategy(mContext);
                    break;
                case "YYCrashHandleStrategy":
                    mOriginCrashStrategy = new YYCrashHandleStrategy(mContext);
                    break;
                default:
                    mOriginCrashStrategy = new SydeDexCrashStrategy(mContext);
                    break;
            }
        }
        // The current strategy starts as the original, so both fields point to the same object
        // until setCrashStrategy changes the current one.
        setCrashStrategy(mOriginCrashStrategy);
        MLog.info("ExceptionCatch", "mOriginCrashStrategy %s" + mOriginCrashStrategy);
    }

    public ICrashStrategy getCrashStrategy() {
        return mCrashStrategy;
    }

    /**
     * Accepts null, which turns every forwarding call into a no-op until resetCrashStrategy runs.
     */
    public void setCrashStrategy(ICrashStrategy crashStrategy) {
        this.mCrashStrategy = crashStrategy;
    }

    /**
     * 重置策略为原先设定的
     */
    public void resetCrashStrategy() {
        mCrashStrategy = mOriginCrashStrategy;
    }

    @Override
    public void onStartCatch(UncaughtExceptionHandler uncaughtExceptionHandler) {
        if (mCrashStrategy != null) {
            mCrashStrategy.onStartCatch(uncaughtExceptionHandler);
        }
    }

    @Override
    public void onStopCatch(UncaughtExceptionHandler uncaughtExceptionHandler) {
        if (mCrashStrategy != null) {
            mCrashStrategy.onStopCatch(uncaughtExceptionHandler);
        }
    }

    /**
     * Thread, throwable and handler are passed to the current strategy exactly as received, and
     * the same holds for the other forwarding methods.
     */
    @Override
    public void reportInterceptExceptionLog(Thread t,Throwable e, UncaughtExceptionHandler uncaughtExceptionHandler) {
        if (mCrashStrategy != null) {
            mCrashStrategy.reportInterceptExceptionLog(t,e, uncaughtExceptionHandler);
        }
    }

    @Override
    public void reportUnInterceptExceptionLog(Thread t,Throwable e, UncaughtExceptionHandler uncaughtExceptionHandler) {
        if (mCrashStrategy != null) {
            mCrashStrategy.reportUnInterceptExceptionLog(t,e, uncaughtExceptionHandler);
        }
    }

    @Override
    public void preUncaughtException(Thread t,Throwable e, UncaughtExceptionHandler uncaughtExceptionHandler) {
        if (mCrashStrategy != null) {
            mCrashStrategy.preUncaughtException(t,e, uncaughtExceptionHandler);
        }
    }

    @Override
    public void finishUncaughtException(Thread t,Throwable e, UncaughtExceptionHandler uncaughtExceptionHandler) {
        if (mCrashStrategy != null) {
            mCrashStrategy.finishUncaughtException(t,e, uncaughtExceptionHandler);
        }
    }
}
