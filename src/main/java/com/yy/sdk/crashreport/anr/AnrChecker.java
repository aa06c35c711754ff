/*
 * Runs a subclass's check() again and again on a background handler thread: start() marks the
 * checker running and posts checkTask, and checkTask reposts itself every intervalMs while
 * isRunning stays true.
 */
package com.yy.sdk.crashreport.anr;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * ANR检查抽象类
 */
abstract class AnrChecker {

    protected AtomicBoolean isRunning = new AtomicBoolean(false);
    Runnable checkTask = new CheckRunnable(this);
    /**
     * Static, so every checker shares one thread and one queue; a slow check() delays all the
     * others.
     */
    static LooperHolder looper = new LooperHolder("loop");

    protected long intervalMs;

    AnrChecker(long intervalMs) {
        // Zero falls back to 1000 ms; any other value is kept as given.
        this.intervalMs = 0 == intervalMs ? 1000 : intervalMs;
    }

    /**
     * 检查接口
     */
    abstract void check();

    /**
     * 开始检查
     */
    public void start() {
        if (!isRunning.get()) {
            isRunning.set(true);
            // Clears any queued run of checkTask, so the post below leaves a single pending copy.
            looper.getHandler().removeCallbacks(checkTask);
            looper.getHandler().post(checkTask);
        }
    }

    /**
     * 设置检查间隔
     * @param intervalMs 间隔毫秒数, 小于10时使用默认间隔
     */
    public void setInterval(long intervalMs) {
        // For example, 5 becomes 1000 and 10 stays 10; CheckRunnable uses the new value at its
        // next repost.
        if (intervalMs < 10) {
            this.intervalMs = 1000;
        } else {
            this.intervalMs = intervalMs;
        }
    }

    /**
     * 维护looper
     */
    static class LooperHolder {

        private Handler handler = null;

        LooperHolder(String tag) {
            HandlerThread thread = new HandlerThread("AnrChecker-" + tag);
            thread.start();
            handler = new Handler(thread.getLooper());
        }

        public Handler getHandler() {
            return handler;
        }
    }
}
