package com.yy.yycloud.bs2.downloader.impl;

import android.os.Handler;
import android.os.Looper;

import com.yy.yycloud.bs2.BS2Consts;

/**
 * Runs each downloader's task on its own thread and hands its state changes
 * (-1 failed, 1 started, 2 completed, 3 progress) to the downloader on the main thread.
 */
class TaskCenter {

    private static final TaskCenter INSTANCE = new TaskCenter();

    private final Handler handler = new Handler(Looper.getMainLooper());

    static TaskCenter getInstance() {
        return INSTANCE;
    }

    int startTask(DownloaderImpl downloader) {
        DownloadTask task = downloader.getDownloadTask();
        Thread running = task.getThread();
        if (running != null && running.isAlive()) {
            return BS2Consts.RES.success;
        }
        Thread thread = new Thread(task, "bs2-download");
        task.setThread(thread);
        thread.start();
        return BS2Consts.RES.success;
    }

    void handleState(final int state, final DownloaderImpl downloader) {
        final int code = downloader.getErrorCode();
        final float percent = downloader.getPercent();
        final long progress = downloader.getProgress();
        final long total = downloader.getTotal();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state == 3) {
                    downloader.handleProcess(percent, progress, total);
                } else {
                    downloader.handleState(state, code);
                }
            }
        });
    }
}
