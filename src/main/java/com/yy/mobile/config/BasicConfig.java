package com.yy.mobile.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;

/**
 * The app-wide basics: the application context, whether the build is debuggable (from the
 * application's flags), and the app's directories, which are given relative to the app's files
 * directory and made on first use.
 */
public class BasicConfig {
    private static final BasicConfig INSTANCE = new BasicConfig();

    private Context appContext;
    private boolean debuggable;
    private String rootDir;
    private String logDir;
    private String configDir;

    public static BasicConfig getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext() == null ? context : context.getApplicationContext();
        debuggable = appContext != null && (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    /** Whether a guild's owner is offered to hand the guild to another member: no server here takes it. */
    public boolean isTransferEnabled() {
        return false;
    }

    public void setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
    }

    public void setRootDir(String dir) {
        rootDir = dir;
    }

    public void setLogDir(String dir) {
        logDir = dir;
    }

    public void setConfigDir(String dir) {
        configDir = dir;
    }

    public File getRootDir() {
        return dir(rootDir);
    }

    public File getLogDir() {
        return dir(logDir);
    }

    public File getConfigDir() {
        return dir(configDir);
    }

    /** The directory under the app's files directory; null before the context or the name is set. */
    private File dir(String name) {
        if (appContext == null || name == null) return null;
        File dir = new File(appContext.getFilesDir(), name);
        if (!dir.isDirectory()) dir.mkdirs();
        return dir;
    }
}
