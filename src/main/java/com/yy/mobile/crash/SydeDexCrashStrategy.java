/*
 * A crash strategy whose only active hook logs a line when an intercepted exception arrives; every
 * other hook is empty. It keeps the application context, not the passed one, behind a weak
 * reference.
 */
package com.yy.mobile.crash;

import android.content.Context;
import android.text.TextUtils;

import com.yy.mobile.util.log.MLog;

import java.lang.ref.WeakReference;

/**
 * sydedex 崩溃处理
 */
public class SydeDexCrashStrategy implements ICrashStrategy {
    public static final String TAG = "ExceptionCatch";
    public WeakReference<Context> mContext;

    public SydeDexCrashStrategy(Context context) {
        // Uses the application context so a passed Activity is not retained; a null context throws
        // NullPointerException here.
        this.mContext = new WeakReference<Context>(context.getApplicationContext());
    }

    @Override
    public void preUncaughtException(Thread t, Throwable e, UncaughtExceptionHandler handler) {

    }

    @Override
    public void reportInterceptExceptionLog(Thread t, Throwable e, UncaughtExceptionHandler handler) {
        // A null throwable is skipped, so no log line is written.
        if (e != null) {
            String crashId = "ExceptionCatch:" + (TextUtils.isEmpty(e.getMessage()) ? "null" : e.getMessage());
            MLog.info(TAG, "sydedex crash report");
        }
    }

    @Override
    public void reportUnInterceptExceptionLog(Thread t, Throwable e, UncaughtExceptionHandler handler) {

    }

    @Override
    public void finishUncaughtException(Thread t, Throwable e, UncaughtExceptionHandler handler) {

    }

    @Override
    public void onStartCatch(UncaughtExceptionHandler handler) {

    }

    @Override
    public void onStopCatch(UncaughtExceptionHandler handler) {

    }
}
