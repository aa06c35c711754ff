package com.yy.pushsvc.util;

import android.app.NotificationManager;
import android.content.Context;

/** The push client's notifications: each message's notification id, and taking one down. */
public class NotificationUtil {
    /** The id a message's notification is shown under: the message id folded to an int. */
    public static int createNotificationId(long msgId) {
        return Long.hashCode(msgId);
    }

    public static void cancleNotification(Context context, int notificationId) {
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }
}
