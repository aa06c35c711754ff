/*
 * Contract for running a task after a delay, optionally with a callback and a maximum number of
 * runs, and for removing a task that was handed over.
 */
package com.yy.mobile.task.stragety;

public interface ITaskExecutor {
    public abstract void execute(Runnable task, long delayMillis);

    public abstract void execute(final Runnable command,
                                 final Runnable callback, final long delayMillis);

    public abstract void removeTask(Runnable runnable);

    public abstract void execute(final Runnable task, final long delayMillis,
                                 final int maxTimes);

    public abstract void execute(final Runnable command,
                                 final Runnable callback, final long delayMillis,
                                 final int maxTimes);
}
