/*
 * Routes intercepted crashes into CrashHandler and CrashReport by reflection. The report hook
 * swaps CrashHandler's private mDefaultHandler for the given handler and calls its private
 * reportJavaException. It then clears its sIsRepeat field and resets CrashReport's config. The
 * first value read from mDefaultHandler is kept in mYYDefaultHandler and written back by
 * finishUncaughtException and onStopCatch.
 */
package com.yy.mobile.crash;

import android.content.Context;

import com.yy.mobile.util.log.MLog;
import com.yy.sdk.crashreport.CrashHandler;
import com.yy.sdk.crashreport.CrashReport;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * yycrash处理策略
 */
public class YYCrashHandleStrategy implements ICrashStrategy {
    /**
     * Weak, so this strategy never keeps the application context alive; resetConfig is skipped
     * once the reference is cleared.
     */
    public WeakReference<Context> mContext;
    public static final String TAG = "ExceptionCatch";
    /**
     * Saved once from CrashHandler's mDefaultHandler and never overwritten afterwards, so later
     * swaps cannot lose the first value.
     */
    public Object mYYDefaultHandler;

    public YYCrashHandleStrategy(Context context) {
        this.mContext = new WeakReference<Context>(context.getApplicationContext());
    }

    @Override
    public void preUncaughtException(Thread t, Throwable e, UncaughtExceptionHandler handler) {
    }

    @Override
    public void reportInterceptExceptionLog(Thread t, Throwable e, UncaughtExceptionHandler handler) {
        MLog.info(TAG, "yy crash report");
        CrashHandler crashHandler = CrashHandler.instance();
        // Set before the null check, so a null throwable is passed on here too.
        CrashReport.setLastThrowable(e);
        if (e != null && crashHandler != null) {
            try {
                Method reportMethod = crashHandler.getClass().getDeclaredMethod("reportJavaException", Throwable.class);
                reportMethod.setAccessible(true);
                Field defaultFiled = crashHandler.getClass().getDeclaredField("mDefaultHandler");
                if (defaultFiled != null) {
                    defaultFiled.setAccessible(true);
                    // Only the first read is kept; a later read could return the handler written
                    // just below if it was not restored in between.
                    if (mYYDefaultHandler == null) {
                        Object temp = defaultFiled.get(crashHandler);
                        mYYDefaultHandler = temp;

                    }
                    MLog.info(TAG, "reportInterceptExceptionLog mYYDefaultHandler handle class:%s", mYYDefaultHandler);
                    // From here on, CrashHandler's mDefaultHandler points at this process's
                    // UncaughtExceptionHandler until finishUncaughtException or onStopCatch writes
                    // the saved value back.
                    defaultFiled.set(crashHandler, handler);
                }
                if (reportMethod != null) {
                    reportMethod.invoke(crashHandler, e);
                }
                // Forced to false after each report, whatever value reportJavaException left in
                // it.
                Field sIsRepeatField = crashHandler.getClass().getDeclaredField("sIsRepeat");
                if (sIsRepeatField != null) {
                    sIsRepeatField.setAccessible(true);
                    sIsRepeatField.set(crashHandler, false);
                }
                String nextCrashId = UUID.randomUUID().toString();
                if (mContext.get() != null) {
                    // Runs only while the weak context is still live.
                    CrashReport.resetConfig(mContext.get(), "YOUR_APP_ID", "official");
                    MLog.info(TAG, "yy crash sdk reset config");
                }
                MLog.info(TAG, "invoke yy crash sdk report nextCrashId:%s,%s", nextCrashId, Thread.currentThread().getName());
                MLog.info(TAG, "crash handle class:%s", Thread.getDefaultUncaughtExceptionHandler());
            } catch (Exception exception) {
                MLog.error(TAG, "invoke  yy crash sdk report fail:", exception);
            }
        }
    }

    @Override
    public void reportUnInterceptExceptionLog(Thread t, Throwable e, UncaughtExceptionHandler handler) {

    }

    @Override
    public void finishUncaughtException(Thread t, Throwable e, UncaughtExceptionHandler handler) {
        CrashHandler crashHandler = CrashHandler.instance();
        try {
            if (crashHandler != null) {
                Field defaultFiled = crashHandler.getClass().getDeclaredField("mDefaultHandler");
                if (defaultFiled != null) {
                    defaultFiled.setAccessible(true);
                    // If no report has run yet, the current value is saved first, which makes the
                    // write below a no-op.
                    if (mYYDefaultHandler == null) {
                        Object temp = defaultFiled.get(crashHandler);
                        mYYDefaultHandler = temp;

                    }
                    defaultFiled.set(crashHandler, mYYDefaultHandler);
                    MLog.info(TAG, "YYCrashHandleStrategy finishUncaughtException mYYDefaultHandler handle class:%s", mYYDefaultHandler);
                }
            } else {
                MLog.info(TAG, "yy CrashHandler.instance() is null");
            }
        } catch (NoSuchFieldException reflectError) {
            reflectError.printStackTrace();
        } catch (IllegalAccessException reflectError) {
            reflectError.printStackTrace();
        }
    }

    @Override
    public void onStartCatch(UncaughtExceptionHandler handler) {

    }

    @Override
    public void onStopCatch(UncaughtExceptionHandler handler) {
        // Nothing is restored if neither a report nor a finish has ever saved the field.
        if (mYYDefaultHandler != null) {
            try {
                CrashHandler crashHandler = CrashHandler.instance();
                if (crashHandler != null) {
                    Field defaultFiled = crashHandler.getClass().getDeclaredField("mDefaultHandler");
                    if (defaultFiled != null) {
                        defaultFiled.setAccessible(true);
                        defaultFiled.set(crashHandler, mYYDefaultHandler);
                        MLog.info(TAG, "onStopCatch crash handle class:%s", Thread.getDefaultUncaughtExceptionHandler());
                    }
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
