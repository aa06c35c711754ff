/*
 * Application subclass that stores itself in a static field in onCreate and answers app-wide
 * questions (visibility, foreground, live activities) through an activity lifecycle callback that
 * is registered only in the main process. Static helpers return null or false until that setup has
 * run, and in other processes. exit() finishes activities and then schedules a process kill one
 * second later, which clearKillProcessRunnable() can cancel. It also retries activity starts that
 * need a new task, routes shared-preference names to MMKV or user-core storage, and forwards
 * memory callbacks to the image cache.
 */
package com.yy.mobile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;

import androidx.fragment.app.FragmentActivity;
import androidx.multidex.MultiDex;

import app.storage.UserCoreImpl;
import app.auth.LoginManager;
import app.core.CoreManager;

import com.yy.mobile.aop.TimeLog;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.kv.MMKVFetcher;
import com.yy.mobile.lifecycle.AppActiveDelegate;
import com.yy.mobile.lifecycle.GlobalActivityManager;
import com.yy.mobile.router.Router;
import com.yy.mobile.util.log.MLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 与Application对应的Context
 */
public class GarvaToApp extends App {
    /**
     * Set in onCreate for every process, so it is null before that point, and each static helper
     * checks it first.
     */
    public static GarvaToApp gContext;
    public static final String TAG = "GarvaToApp";

    static {
        // Loaded in the static initializer, so the native library is in place before any instance
        // code runs.
        System.loadLibrary("yyshellv2");
    }

    /**
     * The no-argument constructor binds this handler to the looper of the thread that initializes
     * the class; it delays and cancels killProcessRunnable.
     */
    public static final Handler gHandler = new Handler();
    /** Whether each guild's folder (by folder id) is open in the guild list. */
    public static Map<Long, Boolean> sociatyFolderStates = new HashMap<>();

    /**
     * Created only in the main process; in other processes it stays null and the helpers below
     * fall back to false or null.
     */
    public SydeDexActivityLifecycleCallbacks lifecycleCallback;

    public static boolean isAppVisible() {
        if (null != gContext && null != gContext.lifecycleCallback) {
            return gContext.lifecycleCallback.isAppVisible();
        }
        return false;
    }

    public static Context getContext() {
        return BasicConfig.getInstance().getAppContext();
    }

    public static Activity getCurrentVisibleActivity() {
        if (null != gContext && null != gContext.lifecycleCallback) {
            return gContext.lifecycleCallback.getCurrentVisibleActivity();
        }
        return null;
    }

    public static FragmentActivity getCurrentVisibleFragmentActivity() {
        Activity activity = getCurrentVisibleActivity();
        if (activity instanceof FragmentActivity) {
            return (FragmentActivity)activity;
        }
        return null;
    }

    /**
     * Returns null, not an empty list, when setup has not happened, so callers must null-check.
     */
    public static List<Activity> getAliveActivities() {
        return null == gContext || null == gContext.lifecycleCallback
                ? null
                : gContext.lifecycleCallback.getAliveActivities();
    }

    public static SydeDexActivityLifecycleCallbacks getLifecycleCallback() {
        return null == gContext ? null : gContext.lifecycleCallback;
    }

    public static boolean isForeground() {
        return null == gContext || null == gContext.lifecycleCallback ? false : gContext.lifecycleCallback.isForeground();
    }

    @Override
    @TimeLog
    public void onCreate() {
        super.onCreate();
        // Assigned before the main-process check, so gContext exists in every process while
        // lifecycleCallback does not.
        gContext = this;
        if (isMainProcess()) {
            this.lifecycleCallback = new SydeDexActivityLifecycleCallbacks();
            registerActivityLifecycleCallbacks(this.lifecycleCallback);

            AppActiveDelegate.INSTANCE.init(gContext);
            GlobalActivityManager.INSTANCE.init(gContext);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Steps run in order: log, signal logout, notify the core manager, then end the JVM with
     * status 0.
     */
    public final Runnable killProcessRunnable = () -> {
        MLog.info(TAG, "AppUseTrack:" + "exit");
        LoginManager.getInstance().signalLoginOut();
        CoreManager.onAppTerminate();
        System.exit(0);
    };

    public void clearKillProcessRunnable() {
        MLog.info(TAG, "AppUseTrack:" + "clearKillProcessRunnable");
        // This works only because killProcessRunnable is a final field, so the same instance that
        // was posted is removed.
        gHandler.removeCallbacks(killProcessRunnable);
    }

    public void exit() {
        if (null != lifecycleCallback) {
            lifecycleCallback.finishAllActivity();
        }
        // The kill runs about one second after activities are told to finish, and
        // clearKillProcessRunnable can cancel it within that window.
        gHandler.postDelayed(killProcessRunnable, 1000);
    }

    @Override
    public void startActivity(Intent intent) {
        try {
            super.startActivity(intent);
        } catch (Exception e) {
            // Only this specific error is retried, once, with FLAG_ACTIVITY_NEW_TASK added; any
            // other exception is rethrown unchanged.
            if (e instanceof AndroidRuntimeException && e.getMessage().contains("context requires the FLAG_ACTIVITY_NEW_TASK flag")) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                super.startActivity(intent);
            } else {
                throw e;
            }
        }
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        // keep the "multidex.version" sp out of MMKV
        if (TextUtils.equals("multidex.version", name)) {
            return super.getSharedPreferences(name, mode);
        }

        if (MMKVFetcher.getMmkvForPref()) {
            // Matching is by substring, so any name containing one of these pieces goes to MMKV
            // while the toggle is on; for example "device_info" matches through "info".
            if(name.contains("um") || name.contains("jiguang") || name.contains("info") || name.contains("table")
                    || name.contains("ACCS") || name.contains("Agoo") || name.contains("AGOO") || name.contains("getui")
                    || name.contains("PushConfig") || name.contains("SP_AROUTER_CACHE") || name.contains("AccountInfo_UDB")) {
                return MMKVFetcher.fetchMMkv(name, mode);
            }
        }

        // Used for every other name, and for all names when the MMKV toggle is off.
        return UserCoreImpl.getPreferences(this, name, mode);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (isMainProcess()) {
            ImageManager.instance().onLowMemory();
            MLog.info(TAG, "onLowMemory");
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        Router.getInstance().destroy();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The image cache is trimmed only in the main process, but the level is logged in every
        // process.
        if (isMainProcess()) {
            ImageManager.instance().onTrimMemory(level);
        }
        String memoryLevel = getMemoryLevel(level);
        MLog.info(TAG, "onTrimMemory level:%s", memoryLevel);
    }

    private String getMemoryLevel(int level) {
        // Levels not listed below leave this empty, so for example level 0 is logged with empty
        // text after "level:".
        String levelText = "";
        switch (level) {
            case 5:
                levelText = "memory running moderate";
                break;
            case 10:
                levelText = "memory running low";
                break;
            case 15:
                levelText = "memory running critical";
                break;
            case 20:
                levelText = "memory ui hidden";
                break;
            case 40:
                levelText = "memory background";
                break;
            case 60:
                levelText = "memory moderate";
                break;
            case 80:
                levelText = "memory complete";
                break;
            default:
                break;
        }
        return levelText;
    }
}
