/*
 * Runs Runnables either on a Handler's Looper thread or, when there is no Handler, directly on the
 * caller. Four shared queues are built when the class loads. MAIN posts to the main looper, while
 * CALLBACK, NOTIFY and LOG each start their own HandlerThread, so tasks on one of those queues run
 * one at a time in posting order. async and asyncAfter return without waiting once a Handler
 * exists; sync blocks the caller until the task has run.
 */
package com.renvaza._internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Semaphore;

/**
 * 分发队列
 */
public final class DispatchQueue {

    public static final String TAG = "DispatchQueue";

    public static final DispatchQueue  MAIN = new DispatchQueue(new LooperHandlerProvider(Looper.getMainLooper()));

    /**
     * Each WorkerHandler starts a fresh HandlerThread when asked, so these three queues hold three
     * separate background threads for the life of the process.
     */
    public static final DispatchQueue CALLBACK = new DispatchQueue(new WorkerHandler("hydra_callback"));
    public static final DispatchQueue NOTIFY = new DispatchQueue(new WorkerHandler("hydra_notify"));
    public static final DispatchQueue LOG = new DispatchQueue(new WorkerHandler("hydra_log_callback"));

    public final Handler handler;

    public interface HandlerProvider {
        Handler getHandler();
    }

    public static class WorkerHandler implements HandlerProvider {
        public final String threadName;

        public WorkerHandler(String threadName) {
            this.threadName = threadName;
        }

        @Override
        public Handler getHandler() {
            // A new thread is created and started on every call. getLooper waits until the started
            // thread has prepared its Looper, so the returned Handler can be posted to at once.
            HandlerThread workerThread = new HandlerThread(threadName);
            workerThread.start();
            return new Handler(workerThread.getLooper());
        }
    }

    public static class LooperHandlerProvider implements HandlerProvider {
        public final Handler handler;

        public LooperHandlerProvider(Looper looper) {
            this.handler = new Handler(looper);
        }

        @Override
        public Handler getHandler() {
            return handler;
        }
    }

    // Without a handler, every task runs directly on the calling thread
    public DispatchQueue() {
        handler = null;
    }

    public DispatchQueue(HandlerProvider provider) {
        // The provider is asked only once, here; every later task goes through this one Handler.
        handler = provider.getHandler();
    }

    public void async(final Runnable runnable) {
        if (handler == null) {
            runnable.run();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    runnable.run();
                }
            });
        }
    }

    /**
     * Without a Handler, the caller itself sleeps for delayms before running the task, and an
     * interruption only cuts that wait short. With a Handler, the call returns at once and the
     * Looper runs the task after the delay.
     */
    public void asyncAfter(int delayms, final Runnable runnable) {
        if (handler == null) {
            try {
                Thread.sleep(delayms);
            } catch (InterruptedException e) {
                // ignored
            }
            runnable.run();
        } else {
            handler.postDelayed(runnable, delayms);
        }
    }

    public Handler getHandler() {
        return handler;
    }

    public void sync(final Runnable runnable) {
        if (handler == null) {
            runnable.run();
        } else if (Looper.myLooper() == handler.getLooper()) {
            runnable.run();
        } else {
            // The semaphore starts with zero permits. The posted task releases one after running,
            // and the caller's acquire waits for that permit without reacting to interrupts.
            final Semaphore semaphore = new Semaphore(0);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    runnable.run();
                    semaphore.release();
                }
            });
            semaphore.acquireUninterruptibly(1);
        }
    }
}
