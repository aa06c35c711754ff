package com.yy.pushsvc;

import android.content.Context;

import com.yy.mobile.config.BasicConfig;

import java.io.File;

/**
 * The push client's record of its last crash: the kind ("java" or "native") and the time, kept in
 * its own preferences.
 */
public class PushFileHelper {
    private static final PushFileHelper INSTANCE = new PushFileHelper();

    private String pushDirLog;
    private String pushDir;
    private String pushDirConfig;
    private String pushDirCrashInfo;
    private String pushFileLogConfigPath;
    private String pushFileCrashInfo;

    public static PushFileHelper instance() {
        return INSTANCE;
    }

    /**
     * Lays out the push client's files: its logs go to logDir, its config and running-status
     * record to a "pushsvc" folder of the app's files; the folders are created.
     */
    public void initPushLog(Context context, String logDir) {
        pushDir = new File(context.getFilesDir(), "pushsvc").getPath() + "/";
        pushDirLog = (logDir != null ? logDir : pushDir) + "/";
        pushDirConfig = pushDir + "config";
        pushDirCrashInfo = pushDir + "data/RunningStatus";
        pushFileLogConfigPath = pushDirConfig + "/LogPath.txt";
        pushFileCrashInfo = pushDirCrashInfo + "/info.txt";
        new File(pushDirLog).mkdirs();
        new File(pushDirConfig).mkdirs();
        new File(pushDirCrashInfo).mkdirs();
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
