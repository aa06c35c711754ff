package com.yy.mobile.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;

import com.yy.mobile.util.log.MLog;

/** Activity lookups and the system's default-app choice for a link. */
public class AppHelperUtils {

    /** The activity behind the context, unwrapping ContextWrappers; null when there is none. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** True when there is no activity behind the context, or it is finishing or destroyed. */
    public static boolean isActivityDestroyed(Context context) {
        Activity a = findActivity(context);
        return a == null || a.isFinishing() || a.isDestroyed();
    }

    public static void printCurrentProcessName(Context context, String tag) {
        String name = null;
        ActivityManager am = context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo p : am.getRunningAppProcesses()) {
                if (p.pid == Process.myPid()) name = p.processName;
            }
        }
        MLog.info(tag, "current process: %s (pid %d)", name, Process.myPid());
    }

    /**
     * The package that opens the link without asking; "android" when the system would show its
     * chooser, "" when nothing opens it.
     */
    public static String getDefaultOpenPkg(String schema, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schema));
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return info == null || info.activityInfo == null ? "" : info.activityInfo.packageName;
    }

    /** 1 when an app is set as the link's default ("always"), 0 otherwise. */
    public static int getDefaultOpenStatu(String schema, Context context) {
        String pkg = getDefaultOpenPkg(schema, context);
        return pkg.isEmpty() || "android".equals(pkg) ? 0 : 1;
    }

    /**
     * Clears the default-app choice of the package: this app's own directly, another app's by
     * opening its settings page, where the user can clear it.
     */
    public static void clearDefaultOpenAll(String pkg, Context context) {
        if (pkg == null || pkg.isEmpty()) return;
        if (pkg.equals(context.getPackageName())) {
            context.getPackageManager().clearPackagePreferredActivities(pkg);
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + pkg));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
