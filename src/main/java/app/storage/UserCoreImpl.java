package app.storage;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Process;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The platform's SharedPreferences, read from the innermost base context, so that an Application
 * that serves getSharedPreferences through this class does not call back into itself. Once
 * SYExecutors hands over its executor, each file is first loaded on it.
 */
public final class UserCoreImpl {
    private static volatile Executor executor;
    private static final Set<String> loaded = new HashSet<>();

    private UserCoreImpl() {
    }

    public static void setExecutor(Executor spInitExecutor) {
        executor = spInitExecutor;
    }

    public static SharedPreferences getPreferences(Context context, String name, int mode) {
        return getSharedPreferences(context, name, mode);
    }

    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        Context base = context;
        while (base instanceof ContextWrapper && ((ContextWrapper) base).getBaseContext() != null) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        final SharedPreferences preferences = base.getSharedPreferences(name, mode);
        Executor loader = executor;
        boolean first;
        synchronized (loaded) {
            first = loaded.add(name);
        }
        if (first && loader != null) {
            loader.execute(preferences::getAll);
        }
        return preferences;
    }

    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
