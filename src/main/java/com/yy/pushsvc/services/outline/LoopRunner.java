/*
 * Runs posted tasks after a delay on one dedicated HandlerThread, which starts in the constructor.
 * postDelay and onStop are synchronized against each other. onStop drops the handler and quits the
 * looper, so messages still pending are discarded.
 */
package com.yy.pushsvc.services.outline;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * @description : 在独立线程上延时执行拉取离线消息任务的Runner
 */

public class LoopRunner {
    public Handler handler;
    public HandlerThread handlerThread;

    public LoopRunner() {
        this.handlerThread = new HandlerThread("fetch_outline_msg_thread");
        this.handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    public synchronized void onStop() {
        handler = null;
        handlerThread.quit();
    }

    public synchronized void postDelay(Runnable r, long delayMillis) {
        handler.postDelayed(r, delayMillis);
    }
}
