package com.yy.gslbsdk.thread;

/**
 * Where the DNS service runs its background work: an executor the app may hand over.
 */
public class ThreadPoolMgr {

    public interface ITaskExecutor {
        boolean addTask(Runnable runnable);

        void shutdownNow(long timeout);

        boolean isTerminated();

        boolean isShutdown();

        int getActiveCount();

        int getPoolSize();
    }
}
