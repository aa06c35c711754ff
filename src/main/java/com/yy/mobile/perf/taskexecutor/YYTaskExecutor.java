package com.yy.mobile.perf.taskexecutor;

/**
 * Holds the IYYTaskExecutor installed for the SDKs (SYExecutors.init, TaskReplacer.setupWellatoExecutors);
 * each call replaces the one held before.
 */
public final class YYTaskExecutor {
    private static volatile IYYTaskExecutor executor;

    private YYTaskExecutor() {
    }

    public static void setExecutors(IYYTaskExecutor taskExecutor) {
        executor = taskExecutor;
    }

    public static IYYTaskExecutor getExecutor() {
        return executor;
    }
}
