package com.yy.pushsvc;

import android.content.Context;

import com.yy.mobile.config.BasicConfig;

/**
 * The push client's record of its last crash: the kind ("java" or "native") and the time, kept in
 * its own preferences.
 */
public class PushFileHelper {
    private static final PushFileHelper INSTANCE = new PushFileHelper();

    public static PushFileHelper instance() {
        return INSTANCE;
    }

    public void setCrashTimeToCrashInfo(String crashType) {
        Context context = BasicConfig.getInstance().getAppContext();
        if (context == null) {
            return;
        }
        // commit, not apply: the process is about to die.
        context.getSharedPreferences("push_crash_info", Context.MODE_PRIVATE).edit()
                .putString("crash_type", crashType)
                .putLong("crash_time", System.currentTimeMillis())
                .commit();
    }
}
