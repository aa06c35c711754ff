package com.yy.mobile.util.asynctask;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/** One background thread that runs tasks in order, now or after a delay. */
public class ScheduledTask {
    private static volatile ScheduledTask instance;
    private final Handler handler;

    private ScheduledTask() {
        HandlerThread thread = new HandlerThread("ScheduledTask");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static ScheduledTask getInstance() {
        if (instance == null) {
            synchronized (ScheduledTask.class) {
                if (instance == null) instance = new ScheduledTask();
            }
        }
        return instance;
    }

    public boolean scheduled(Runnable task) {
        return handler.post(task);
    }

    public boolean scheduledDelayed(Runnable task, long delayMillis) {
        return handler.postDelayed(task, delayMillis);
    }

    public void removeCallbacks(Runnable task) {
        handler.removeCallbacks(task);
    }

    public Looper getLooper() {
        return handler.getLooper();
    }
}
