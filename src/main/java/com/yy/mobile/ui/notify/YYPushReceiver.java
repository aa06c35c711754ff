package com.yy.mobile.ui.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import com.duowan.sydedex.R;
import com.yy.mobile.util.log.MLog;

/**
 * Receives the ordered push broadcasts that YYPushReceiverProxy and the IM core send: while the app
 * is in the background a notice is posted whose tap opens MainActivity with the payload as its
 * "info" extra; REVERT_IM_COUNT (sent on logout) clears the unread count and the notices.
 */
public class YYPushReceiver extends BaseReceiver {
    private static final String TAG = "YYPushReceiver";
    private static final String CHANNEL_ID = "push";
    private static final String MAIN_ACTIVITY = "com.yy.mobile.ui.home.MainActivity";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getBooleanExtra("com.duowan.sydedex.REVERT_IM_COUNT", false)) {
            NotifyUnreadMsgCountHelper.updateImMsgCount(0);
            cancelAllNotify(context);
            return;
        }
        Parcelable payload = intent.getParcelableExtra("payload");
        boolean foreground = intent.getBooleanExtra("com.duowan.sydedex.IS_FOREGROUND", false);
        MLog.info(TAG, "onReceive payload:%s foreground:%s", payload, foreground);
        if (payload == null || foreground) {
            return;
        }
        String text = payload instanceof NotifyInfo ? ((NotifyInfo) payload).pushtext : null;
        String title = payload instanceof NotifyInfo ? ((NotifyInfo) payload).nickname : null;
        showNotify(context, intent.getLongExtra("MsgID", 0), title, text, payload);
    }

    private void showNotify(Context context, long msgId, String title, String text, Parcelable info) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent().setClassName(context, MAIN_ACTIVITY);
        open.putExtra("info", info);
        open.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        int id = (int) (msgId != 0 ? msgId : System.currentTimeMillis());
        PendingIntent pending = PendingIntent.getActivity(context, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        builder.setSmallIcon(R.drawable.ic_launcher_gv_lollipop)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pending)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
    }
}
