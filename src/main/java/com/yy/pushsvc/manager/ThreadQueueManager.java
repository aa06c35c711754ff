package com.yy.pushsvc.manager;

import android.os.Handler;
import android.os.HandlerThread;

/** The push client's one background queue: tasks run in order on its own thread. */
public class ThreadQueueManager {
    public static final ThreadQueueManager INSTANCE = new ThreadQueueManager();

    private final Handler handler;

    private ThreadQueueManager() {
        HandlerThread thread = new HandlerThread("PushThreadQueue");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    /** Drops the task's runs that have not started yet. */
    public void remove(Runnable task) {
        handler.removeCallbacks(task);
    }
}
