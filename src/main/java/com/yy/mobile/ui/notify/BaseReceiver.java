package com.yy.mobile.ui.notify;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * Base of the push receivers: the notifications they post, and clearing them (when a chat opens
 * or the user logs out).
 */
public abstract class BaseReceiver extends BroadcastReceiver {

    public static void cancelAllNotify(Context context) {
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
