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
        // A heartbeat of 0 means none is recorded, so that state never counts as a crash.
        if (CrashMonitor.getLastHeartbeat(monitor) > 0) {
            // A heartbeat older than 3000 ms counts as one crash on each run.
            if (new Date().getTime() - CrashMonitor.getLastHeartbeat(monitor) > 3 * 1000) {
                CrashMonitor.incrementCrashCount(monitor);
            }
        }
        if (CrashMonitor.getCrashCount(monitor) >= 3) {
            // Resetting the heartbeat to 0 keeps later runs from adding to the count.
            CrashMonitor.setLastHeartbeat(monitor, 0L);
            CrashMonitor.getCrashScheduler(monitor).shutdown();
            if (CrashMonitor.getCrashListener(monitor) != null) {
                CrashMonitor.getCrashListener(monitor).onCrashed();
            }
        }
    }
}
