package com.yy.mobile.perf.taskexecutor;

/**
 * The task executor installed for the SDKs (WellatoExecutors): background tasks as an
 * IQueueTaskExecutor, main-thread posting (delayed, removable, or when the main thread is idle),
 * and new queues of its own.
 */
public interface IYYTaskExecutor extends IQueueTaskExecutor {
    boolean isMainThread();

    void postToMainThread(Runnable task, long delay);

    void removeRunnableFromMainThread(Runnable task);

    void postIdleRunnableToMainThread(Runnable task);

    IQueueTaskExecutor createAQueueExcuter();
}
