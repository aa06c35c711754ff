package com.syroren.im._internals.utility;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Runs work on one thread: the main thread, or a named worker thread.
 */
public final class DispatchQueue {
    public static final DispatchQueue main = new DispatchQueue(new Handler(Looper.getMainLooper()));

    private final Handler handler;

    public DispatchQueue(Handler handler) {
        this.handler = handler;
    }

    public void async(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Runs now when already on this queue's thread, else waits until the queue has run it.
     */
    public void sync(final Runnable runnable) {
        if (Looper.myLooper() == handler.getLooper()) {
            runnable.run();
            return;
        }
        final Object lock = new Object();
        final boolean[] done = {false};
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } finally {
                    synchronized (lock) {
                        done[0] = true;
                        lock.notifyAll();
                    }
                }
            }
        });
        synchronized (lock) {
            while (!done[0]) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    /**
     * A handler on its own started thread.
     */
    public static class WorkerHandler extends Handler {
        public WorkerHandler(String name) {
            super(startThread(name));
        }

        private static Looper startThread(String name) {
            HandlerThread thread = new HandlerThread(name);
            thread.start();
            return thread.getLooper();
        }
    }
}
