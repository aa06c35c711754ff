package com.yy.mobile;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.yy.mobile.utils.FloatWindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities in the order they were created, and which of them are started
 * and resumed. GarvaToApp registers it in the main process. Each resume and destroy is handed on to
 * FloatWindowManager, which moves the floating call and room bar onto the resumed screen.
 */
public class SydeDexActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final List<Activity> aliveActivities = new ArrayList<>();
    private Activity currentVisibleActivity;
    private int startedCount;
    private int resumedCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        aliveActivities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedCount++;
        currentVisibleActivity = activity;
        FloatWindowManager.INSTANCE.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumedCount = Math.max(0, resumedCount - 1);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount = Math.max(0, startedCount - 1);
        if (currentVisibleActivity == activity) {
            currentVisibleActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        aliveActivities.remove(activity);
        if (currentVisibleActivity == activity) {
            currentVisibleActivity = null;
        }
        FloatWindowManager.INSTANCE.onActivityDestroyed(activity);
    }

    /**
     * True while at least one activity is started.
     */
    public boolean isAppVisible() {
        return startedCount > 0;
    }

    /**
     * True while at least one activity is resumed.
     */
    public boolean isForeground() {
        return resumedCount > 0;
    }

    /**
     * The last resumed activity, until it stops; null while none shows.
     */
    public Activity getCurrentVisibleActivity() {
        return currentVisibleActivity;
    }

    /**
     * A copy, oldest first.
     */
    public List<Activity> getAliveActivities() {
        return new ArrayList<>(aliveActivities);
    }

    /**
     * Whether the activity below the newest one is of the given type, i.e. the newest was opened from it.
     */
    public boolean isJumpFrom(Class<? extends Activity> from) {
        int size = aliveActivities.size();
        return size >= 2 && from.isInstance(aliveActivities.get(size - 2));
    }

    public void finishAllActivity() {
        for (Activity activity : getAliveActivities()) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
