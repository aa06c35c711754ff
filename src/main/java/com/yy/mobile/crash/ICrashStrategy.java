package com.yy.mobile.crash;

/**
 * How a caught crash is reported: UncaughtExceptionHandler calls these around starting and stopping
 * the catch and around each uncaught exception, through CrashStrategyProxy.
 */
public interface ICrashStrategy {
    void onStartCatch(UncaughtExceptionHandler uncaughtExceptionHandler);

    void onStopCatch(UncaughtExceptionHandler uncaughtExceptionHandler);

    void reportInterceptExceptionLog(Thread t, Throwable e, UncaughtExceptionHandler uncaughtExceptionHandler);

    void reportUnInterceptExceptionLog(Thread t, Throwable e, UncaughtExceptionHandler uncaughtExceptionHandler);

    void preUncaughtException(Thread t, Throwable e, UncaughtExceptionHandler uncaughtExceptionHandler);

    void finishUncaughtException(Thread t, Throwable e, UncaughtExceptionHandler uncaughtExceptionHandler);
}
