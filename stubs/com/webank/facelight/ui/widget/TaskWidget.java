// Stand-in for the WeBank face-verification SDK (com.webank.facelight, vendor only): only the members the app calls.
package com.webank.facelight.ui.widget;

import android.os.Handler;
import android.os.Looper;

/** Runs a step of the verify page on the main thread after a short delay. */
public class TaskWidget {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Calls the listener on the main thread after delayMillis ms. */
    public void startTask(int delayMillis, final Listener listener) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onComplete();
            }
        }, delayMillis);
    }

    /** Told when the task's time has come. */
    public interface Listener {
        void onComplete();
    }
}
