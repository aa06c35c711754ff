/*
 * Counts missed heartbeats on a shared CrashMonitor. Once three have been counted, it clears the
 * heartbeat, shuts down the monitor's scheduler and notifies its crash listener.
 */
package ui.callback;

import com.platform.riskcontrol.sdk.core.ui.CrashMonitor;

import java.util.Date;

/**
 * 检测崩溃并回调的任务
 */
public  class CrashWatchTask implements Runnable{
   public final CrashMonitor monitor;

    public CrashWatchTask(CrashMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        // A zero heartbeat counts nothing; otherwise a gap of more than 3000 ms since it, e.g.
        // 3500 ms, adds one miss.
        if (monitor.lastHeartbeat > 0) {
            if (new Date().getTime() - monitor.lastHeartbeat > 3 * 1000) {
                monitor.crashCount++;
            }
        }
        if (monitor.crashCount >= 3) {
            // Zeroing the heartbeat stops further misses from being counted if run is called
            // again.
            monitor.setLastHeartbeat(0L);
            monitor.scheduler.shutdown();
            if (monitor.crashListener != null) {
                monitor.crashListener.onCrashed();
            }
        }
    }
}
