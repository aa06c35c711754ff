package com.yy.mobile.util.permission;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.yy.mobile.config.BasicConfig;

import java.util.ArrayList;
import java.util.List;

/** Runtime permission checks. */
public class PermissionUtils {

    public static boolean hasSelfPermissions(Context context, String... permissions) {
        if (context == null || permissions == null) return false;
        for (String p : permissions) {
            if (p == null || ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** True when every result is granted; false for none or for mismatched arrays. */
    public static boolean verifyPermissions(String[] permissions, int[] grantResults) {
        if (grantResults == null || grantResults.length == 0 || permissions == null || permissions.length != grantResults.length) {
            return false;
        }
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** The permissions whose result is not granted (and those without a result). */
    public static List<String> getFailedPermissions(Context context, String[] permissions, int[] grantResults) {
        List<String> failed = new ArrayList<>();
        for (int i = 0; permissions != null && i < permissions.length; i++) {
            if (grantResults == null || i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                failed.add(permissions[i]);
            }
        }
        return failed;
    }

    /** Whether the system would explain any of the permissions before asking again. */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, List<String> permissions) {
        for (String p : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) return true;
        }
        return false;
    }

    public static boolean hasNotifyPermission() {
        return NotificationManagerCompat.from(BasicConfig.getInstance().getAppContext()).areNotificationsEnabled();
    }

    /** Whether the app may draw over other apps (floating windows). */
    public static boolean isFloatWindowOpAllowed(Context context) {
        if (Settings.canDrawOverlays(context)) return true;
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return ops != null && ops.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
