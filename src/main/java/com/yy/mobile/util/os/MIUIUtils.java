package com.yy.mobile.util.os;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.yy.mobile.util.log.MLog;

/**
 * MIUI's own screens: its permission editor for an app, with the system's app details screen where MIUI's is missing.
 */
public class MIUIUtils {

    public static void toPermissionManager(Context context, String packageName) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", packageName);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            MLog.warn("MIUIUtils", "no MIUI permission editor, app details instead");
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", packageName, null)));
        }
    }
}
