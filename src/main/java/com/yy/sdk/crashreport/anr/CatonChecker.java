/*
 * Lazily created singleton around a CatonMonitor that watches the main thread. start sets the
 * monitor's threshold and starts it, once per process; getCatonStacks asks it for stacks recorded
 * between two times.
 */
package com.yy.sdk.crashreport.anr;

import android.os.Looper;
import android.util.Log;

import crash.report.internal.core.anr.CatonMonitor;

import java.util.ArrayList;

public class CatonChecker {

    /**
     * 单例
     */
    public static CatonChecker instance;

    /**
     * Synchronized so two first callers cannot create two instances.
     */
    public static synchronized CatonChecker getInstance() {
        if(null == instance) {
            instance = new CatonChecker();
        }
        return instance;
    }

    public CatonChecker() {
        Log.i("CatonChecker", "caton init, use " + "2.6.6");
    }

    public volatile CatonMonitor checker;
    public Object checkerLock = new Object();
    public boolean started = false;

    /**
     * Double-checked locking on the volatile field creates exactly one monitor for the main
     * looper's thread.
     */
    public CatonMonitor getChecker() {
        if(null == checker) {
            synchronized (checkerLock) {
                if(null == checker) {
                    checker = new CatonMonitor(Looper.getMainLooper().getThread(), 1000);
                }
            }
        }

        return checker;
    }

    /**
     * The check and set of started happen under the instance lock, so a later call with a
     * different timeout has no effect.
     */
    public synchronized void start(long timeoutMilli) {
        //避免多重 start
        if(started) {
            return;
        }

        started = true;

        getChecker().setThreshold(timeoutMilli);
        getChecker().start();
    }

    /**
     * Creates the monitor if needed, even when start was never called.
     */
    public ArrayList<String> getCatonStacks(long start,long end) {
        return getChecker().getStacks(start,end);
    }


    public interface ANRListener {
        void onAppAnr(String note);
    }
}
