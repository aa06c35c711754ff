/*
 * Watches for the system marking this process as not responding. The constructor starts
 * CatonChecker's main-thread monitor and a Timer that runs an AnrCheckTask for this detector every
 * intervalMs, starting at once. checkProcessErrors scans ActivityManager's error-state list for an
 * entry with this process's pid and the NOT_RESPONDING condition. On a match it stops the timer
 * and passes the entry to the listener.
 */
package com.yy.sdk.crashreport.anr;

import android.app.ActivityManager;
import android.content.Context;
import android.os.FileObserver;

import crash.report.internal.core.anr.AnrCheckTask;
import crash.report.internal.core.CrashLog;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ANRDetector {
    public static Object lock = new Object();
    public interface ANRListener {

        /**
         * Called when an ANR is detected.
         * @param errorState descriptor of the ANR that was detected.
         */
        void onANRDetected(ActivityManager.ProcessErrorStateInfo errorState);
    }

    public Context context = null;
    public ANRListener listener = null;
    public Timer timer;

    public boolean anrReported = false;
    public long timeoutMs = 0;
    /**
     * Static, so it is shared by every detector instance.
     */
    public static boolean detecting = false;


    public FileObserver anrFileObserver = null;
    public FileObserver tracesFileObserver = null;

    public TimerTask detectTask = null;
    public long intervalMs = 1000;
    public int processId;

    /**
     * Creates a new instance and starts periodic checks.
     * @param context Context to use when manipulating the ActivityManager.
     * @param listener Listener for when an ANR is detected.
     * @param timeoutMs Timeout passed to the caton checker.
     */
    public ANRDetector(Context context, ANRListener listener,long timeoutMs) {
        this.context = context;
        this.listener = listener;
        this.timeoutMs = timeoutMs;
        startDetection();
        processId = android.os.Process.myPid();
    }

    public static void runDetection(ANRDetector detector) {
        detector.checkProcessErrors();
    }

    public final void startDetection() {
        // Cancels any earlier timer so a restart never leaves two schedules running.
        if(this.timer != null) {
            this.timer.cancel();
        }
        this.timer = new Timer();

        CatonChecker checker = CatonChecker.getInstance();
        // CatonChecker ignores repeated start calls, so only the first timeoutMs passed by any
        // detector sets the threshold.
        checker.start(timeoutMs);
        detectTask = new AnrCheckTask(this);
        //每隔 intervalMs 遍历一次所有出错进程，查找本进程是否无响应
        this.timer.schedule(detectTask, 0, intervalMs);
    }

    public final void stopDetection() {
        // A cancelled Timer cannot be reused; startDetection always creates a new one.
        if(this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    public final void checkProcessErrors() {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if(activityManager == null) {
                return;
            }

            List<ActivityManager.ProcessErrorStateInfo> errors = activityManager.getProcessesInErrorState();
            if(errors == null) {
                return;
            }

            for(ActivityManager.ProcessErrorStateInfo i : errors) {
                // Only hangs of this process count; crash entries and other processes are skipped.
                if (i.pid == processId && i.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING ) {
                    // Stopping first means the same hang is not reported again on later ticks.
                    stopDetection();
                    CrashLog.warn("ANRDetector", "process error: " + i.condition +  ", pid: " + i.pid +  ", name: " + i.processName + "msg: " + i.shortMsg);
                    if (listener != null) {
                        listener.onANRDetected(i);
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            CrashLog.error("ANRDetector", "detectANR Throwable ", t);
        }
    }
}
