package com.yy.mobile.perf.taskexecutor;

/**
 * Runs tasks off the main thread after a delay (ms), optionally with a priority, and optionally
 * followed by a callback on the main thread; a task not yet run can be removed.
 */
public interface IQueueTaskExecutor {
    void execute(Runnable task, long delay);

    void execute(Runnable task, long delay, int priority);

    void execute(Runnable task, Runnable callbackInMainThread, long delay);

    void execute(Runnable task, Runnable callbackInMainThread, long delay, int priority);

    void removeTask(Runnable task);
}
