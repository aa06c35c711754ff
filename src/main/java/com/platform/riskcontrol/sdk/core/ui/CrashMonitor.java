/*
 * Holds the web page's last heartbeat time. Once started, it runs a one-thread scheduler that runs
 * a CrashWatchTask, given this monitor, every heartPeriod milliseconds starting immediately.
 * isRunning turns true at the first startHeartbeat, since nothing in this class clears scheduler.
 */
package com.platform.riskcontrol.sdk.core.ui;

import ui.callback.CrashWatchTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 崩溃监控
 */
public class CrashMonitor {
    /**
     * 网页最近一次心跳的时间
     */
    public long lastHeartbeat = 0;
    public int crashCount = 0;
    public ScheduledExecutorService scheduler = null;
    public OnCrashedListener crashListener;

    public void setCrashListener(OnCrashedListener crashListener) {
        this.crashListener = crashListener;
    }

    public void setLastHeartbeat(long lastHeartbeat) {
        this.lastHeartbeat = lastHeartbeat;
    }

    public boolean isRunning() {
        return scheduler != null;
    }

    public void startHeartbeat(int heartPeriod) {
        // Each call creates a new scheduler, so callers check isRunning first.
        scheduler = Executors.newScheduledThreadPool(1);
        scheduler.scheduleAtFixedRate(new CrashWatchTask(this), 0, heartPeriod, TimeUnit.MILLISECONDS);
    }

    public interface OnCrashedListener {
        void onCrashed();
    }
}
