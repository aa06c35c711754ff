package com.yy.mobile.permission.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's page in the system settings, where the user can grant a permission that was
 * denied for good.
 */
public class SettingUtil {

    public static void go2Setting(Context context) {
        Intent intent = settingIntent(context);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the page for a result, so the activity learns when the user comes back. */
    public static void go2Setting(Activity activity, int requestCode) {
        activity.startActivityForResult(settingIntent(activity), requestCode);
    }

    private static Intent settingIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
    }
}
