// Stand-in for the WeBank SDK's thread helper (com.webank.normal, vendor only): only the members the app calls.
package com.webank.normal.thread;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main (UI) thread. */
public class ThreadOperate {
    /** The main thread's handler, which results are posted to. */
    public static final Handler mHandler = new Handler(Looper.getMainLooper());

    /** Runs the task at once when called on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mHandler.post(task);
        }
    }

    /** Told a result on the main thread. */
    public interface UiThreadCallback<T> {
        void callback(T result);
    }
}
