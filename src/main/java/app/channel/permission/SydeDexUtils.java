/*
 * Opens the system permission screen for a package, and stores the last microphone state in
 * private shared preferences. saveRecentMicState writes the value that getRecentMicState and
 * isMicOpen read back, with Mic_Closed returned when nothing was saved.
 */
package app.channel.permission;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.os.MIUIUtils;
import com.yy.mobile.util.os.RomUtils;

public class SydeDexUtils {

    public static void openPermissionSettings(Context context, String packageName) {
        Intent intent = new Intent();
        int apiLevel = Build.VERSION.SDK_INT;
        // From API 14 on, MIUI devices go to their own permission manager and return early; other
        // devices open the standard app details page through a package: URI.
        if (apiLevel >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (RomUtils.isMiUi()) {
                MIUIUtils.toPermissionManager(context, packageName);
                return;
            } else {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", packageName, null));
            }
        } else {
            // Older releases launch the settings InstalledAppDetails activity directly; API 8
            // expects the package under the extra key pkg, and the other old levels under the
            // longer key.
            final String appPkgName = (apiLevel == 8 ? "pkg" : "com.android.settings.ApplicationPkgName");
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra(appPkgName, packageName);
        }
        context.startActivity(intent);
    }

    /**
     * 上次开麦状态为开启时返回true
     */
    public static boolean isMicOpen() {
        String state = getRecentMicState();
        // Only the exact string Mic_Open counts as open; any other value, or an empty one, counts
        // as closed.
        if (!TextUtils.isEmpty(state)) {
            if ("Mic_Open".equals(state)) {
                return true;
            }
        }
        return false;
    }

    public static void saveRecentMicState(String state) {
        Context sContext = BasicConfig.getInstance().getAppContext();
        if (sContext == null) {
            MLog.error("SydeDexUtils", "RecentMicState info is error");
            return; // no context
        }

        final SharedPreferences.Editor editor = sContext.getSharedPreferences(
                "recentOnceMicState", Context.MODE_PRIVATE).edit();
        // Clearing first leaves micState as the only key in this file; commit writes
        // synchronously.
        editor.clear();
        editor.putString("micState", state);
        editor.commit();
    }

    /**
     * 得到上次开麦状态
     */
    public static String getRecentMicState() {
        Context sContext = BasicConfig.getInstance().getAppContext();
        SharedPreferences preferences = sContext.getSharedPreferences("recentOnceMicState", Context.MODE_PRIVATE);
        // Returns Mic_Closed when no state has been saved yet.
        String state = preferences.getString("micState", "Mic_Closed");
        return state;
    }
}
