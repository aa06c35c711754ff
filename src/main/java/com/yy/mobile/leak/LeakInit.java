package com.yy.mobile.leak;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.log.MLog;

import java.lang.ref.WeakReference;

/**
 * Leak detection for debuggable builds: each destroyed activity is watched, and if it is still
 * reachable some seconds after a garbage collection, it is logged as leaked.
 */
public class LeakInit {
    private static final String TAG = "LeakInit";
    private static final long CHECK_DELAY_MS = 5000;
    private static boolean installed;

    public static synchronized void init() {
        Context context = BasicConfig.getInstance().getAppContext();
        if (installed || !(context instanceof Application)) {
            return;
        }
        installed = true;
        final Handler handler = new Handler(Looper.getMainLooper());
        ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                final WeakReference<Activity> ref = new WeakReference<>(activity);
                final String name = activity.getClass().getName();
                handler.postDelayed(() -> {
                    Runtime.getRuntime().gc();
                    if (ref.get() != null) {
                        MLog.warn(TAG, "possible leak: %s is still reachable after onDestroy", name);
                    }
                }, CHECK_DELAY_MS);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
