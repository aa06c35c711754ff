package com.zalsaza.common;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.LinkedList;

/**
 * A named worker thread that runs added tasks one at a time, in the order added, once started.
 * Each task's result goes to its callback on the main thread.
 */
public class TaskThread {
    private final LinkedList<TaskCallback> pending = new LinkedList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor;

    public TaskThread(final String name) {
        executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                return new Thread(runnable, name);
            }
        });
    }

    /** Queues a task; the tag names it for the caller and is not used here. */
    public synchronized void addTask(Object tag, TaskCallback task) {
        if (task != null) {
            pending.add(task);
        }
    }

    /** Runs the tasks queued so far. */
    public synchronized void startTasks() {
        while (!pending.isEmpty()) {
            final TaskCallback task = pending.removeFirst();
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    boolean ok;
                    try {
                        ok = task.run();
                    } catch (RuntimeException e) {
                        Log.e("TaskThread", "Task threw an exception", e);
                        ok = false;
                    }
                    final boolean result = ok;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            task.callbackResult(result);
                        }
                    });
                }
            });
        }
    }

    /** Same as startTasks. */
    public void execute() {
        startTasks();
    }
}
