/*
 * Runs background work on one shared single-thread executor, so submitted tasks run one at a time
 * in submission order. Also exposes a Handler on the main looper for posting work back to the UI
 * thread.
 */
package com.webank.facelight.thread;

import android.os.Handler;
import android.os.Looper;

import core.generated.app.thread.task.CallableTask;

import com.webank.normal.tools.WLogger;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池执行 Callable 任务
 */
public class TaskRunner {

    public static final String TAG = "com.webank.facelight.b.b.d";

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ExecutorService executor = Executors.newSingleThreadExecutor();

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static void submit(Runnable runnable) {
        executor.submit(runnable);
    }

    public static <T> void submit(Callable<T> callable, ResultCallback<T> resultCallback) {
        // Once the executor is shut down, the task is dropped with a warning here instead of being
        // handed to the executor.
        if (executor.isShutdown()) {
            WLogger.w(TAG, "already shutDown!");
            return;
        }
        executor.submit(new CallableTask(callable, resultCallback));
    }

    public interface ResultCallback<T> {
        void onResult(T result);
    }

}
