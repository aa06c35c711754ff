package com.yy.mobile.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.yy.mobile.util.log.MLog;

/**
 * The number on the app's launcher icon. Launchers that take the badge broadcast (Samsung's among
 * them) get the count with this package and its launcher activity; a given notification carries the
 * count as its number and is posted under notifyId, for launchers that count notifications.
 */
public final class BadgeUtil {
    private static final String TAG = "BadgeUtil";

    private BadgeUtil() {
    }

    public static void setBadgeCount(Context context, int count, Notification notification, int notifyId) {
        if (context == null) {
            return;
        }
        count = Math.max(0, count);
        String pkg = context.getPackageName();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(pkg);
        ComponentName launcher = launch != null ? launch.getComponent() : null;
        if (launcher != null) {
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", count);
            intent.putExtra("badge_count_package_name", pkg);
            intent.putExtra("badge_count_class_name", launcher.getClassName());
            context.sendBroadcast(intent);
        }
        if (notification != null) {
            notification.number = count;
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.notify(notifyId, notification);
            }
        }
        MLog.info(TAG, "setBadgeCount " + count);
    }
}
