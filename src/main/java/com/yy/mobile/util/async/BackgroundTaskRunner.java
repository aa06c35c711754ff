package com.yy.mobile.util.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks on a pool of background threads, now or after a delay. */
public class BackgroundTaskRunner {
    private static final BackgroundTaskRunner INSTANCE = new BackgroundTaskRunner();
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Handler timer = new Handler(Looper.getMainLooper());

    public static BackgroundTaskRunner getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        pool.execute(task);
    }

    /** The delay is kept on the main thread's queue; the task itself runs on the pool. */
    public void postDelayed(Runnable task, long delayMillis) {
        timer.postDelayed(() -> pool.execute(task), delayMillis);
    }
}
