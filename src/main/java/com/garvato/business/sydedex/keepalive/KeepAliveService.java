/*
 * Foreground service that holds the channel keep-alive state and shows a notification for the
 * current channel. Start intents carry an opAction extra: "active" sets foregroundActive and shows
 * the channel and subchannel names, while "no_active" removes the notification and stops the
 * service. Every notification uses notificationId, so each startForeground call replaces the one
 * already shown. When the task is removed, the keep-alive record is cleared and the process exits
 * a second later.
 */
package com.garvato.business.sydedex.keepalive;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import app.channel.keepalive.ChannelKeepAliveHelper;
import app.channel.keepalive.ProcessExitTask;
import app.channel.keepalive.StopServiceTask;
import app.common.FlowWindowIntents;
import app.core.CoreManager;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.BitmapFactory;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.ixnofen.R;

public class KeepAliveService extends Service {


    /**
     * Only an "active" start command sets this to true, and restoreForeground does nothing while
     * it is false.
     */
    public boolean foregroundActive = false; // 是否处于频道保活状态

    public Handler handler = new Handler();

    /**
     * Each start command that has an intent removes this from the handler, so a stop queued
     * earlier does not fire after a newer command.
     */
    public Runnable delayedStopTask = new StopServiceTask(this);

    public final int notificationId = 123456;

    /**
     * Builds the fallback notification with large icon, app title and running text. Any exception
     * is logged and returns null, so callers check the result before calling startForeground.
     */
    public final Notification getDefaultNotification() {
        try {
            int icon = R.drawable.ic_launcher_gv_lollipop;
            Notification notification = new NotificationCompat.Builder(BasicConfig.getInstance().getAppContext(), "com.duowan.sydedex.low")
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher_gv))
                    .setSmallIcon(icon)
                    .setContentText("示例应用正在运行")
                    .setContentTitle(getString(R.string.gv_app_name))
                    .setContentIntent(FlowWindowIntents.getContentIntent(getApplicationContext()))
                    .build();
            return notification;
        } catch (Exception e) {
            MLog.error("KeepAliveService", "getDefaultNotification", e);
            return null;
        }
    }

    /**
     * If both names are empty, the plain running notification is shown; otherwise a channel
     * notification is built, with restoreForeground as the fallback when building yields null. For
     * example, ("", "") gives the generic notification and ("Room", null) gives the title "Room".
     */
    public final void updateForeground(String channelName, String subchannelName) {
        if (StringUtils.isEmpty(channelName) && StringUtils.isEmpty(subchannelName)) {
            startForeground(notificationId, buildForegroundNotification());
        } else {
            Notification notification = buildNotification(channelName, subchannelName);
            if (notification != null) {
                startForeground(notificationId, notification);
            } else {
                restoreForeground();
            }
        }
    }


    public final void restoreForeground() {
        if (foregroundActive) {
            Notification notification = getDefaultNotification();
            if (notification != null) {
                startForeground(notificationId, notification);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Entering foreground at creation shows the notification before any start command is
        // handled.
        startForeground(notificationId, buildForegroundNotification());
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
        MLog.info("KeepAliveService", "onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MLog.info("KeepAliveService", "onStartCommand =" + intent);
        // Foreground is set again on each command before the intent is read, so even a null intent
        // leaves the generic notification showing.
        startForeground(notificationId, buildForegroundNotification());
        if (intent != null) {
            String action = intent.getStringExtra("opAction");
            MLog.info("KeepAliveService", "onStartCommand =" + action);
            handler.removeCallbacks(delayedStopTask);
            if (TextUtils.equals(action, "active")) {
                foregroundActive = true;
                updateForeground(intent.getStringExtra("top_name"), intent.getStringExtra("sub_name"));
            } else if (TextUtils.equals(action, "no_active")) {
                stopForeground(true);
                stopSelf();
            }
        }
        MLog.info("KeepAliveService", "keep alive service start command..");
        // With START_NOT_STICKY, the system does not recreate the service after killing it unless
        // a new start intent arrives.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        MLog.info("KeepAliveService", "onTaskRemoved");
        // The order matters: clear the record, drop the notification, report termination to the
        // cores, then run ProcessExitTask 1000 ms later on a handler for the calling thread.
        ChannelKeepAliveHelper.getInstance().clearRecord();
        stopForeground(true);
        CoreManager.onAppTerminate();
        new Handler().postDelayed(new ProcessExitTask(this), 1000);
        super.onTaskRemoved(rootIntent);
    }

    public final Notification buildForegroundNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(BasicConfig.getInstance().getAppContext(), "com.duowan.sydedex.low");
        builder.setSmallIcon(R.drawable.ic_launcher_gv_lollipop)
                .setContentTitle("示例应用正在运行")
                .setContentIntent(FlowWindowIntents.getContentIntent(getApplicationContext()));
        return builder.build();
    }

    public final Notification buildNotification(String channelName, String subchannelName) {
        if (channelName != null) {
            // Ticker and text prefer the subchannel name. ("Hall", "Room 2") shows the title Hall
            // with text Room 2, and ("Hall", null) shows Hall in both places.
            String tick = subchannelName == null ? channelName : subchannelName;
            NotificationCompat.Builder builder = new NotificationCompat.Builder(BasicConfig.getInstance().getAppContext(), "com.duowan.sydedex.low");
            builder.setSmallIcon(R.drawable.ic_launcher_gv_lollipop)
                    .setContentTitle(channelName)
                    .setTicker(tick)
                    .setContentText(tick)
                    .setContentIntent(FlowWindowIntents.getContentIntent(getApplicationContext()));
            return builder.build();
        } else {
            // A null channelName with a non-empty subchannel lands here, which gives the generic
            // running text and no title.
            return new NotificationCompat.Builder(BasicConfig.getInstance().getAppContext(), "com.duowan.sydedex.low")
                    .setSmallIcon(R.drawable.ic_launcher_gv_lollipop)
                    .setContentText("示例应用正在运行")
                    .setContentIntent(FlowWindowIntents.getContentIntent(getApplicationContext()))
                    .build();
        }
    }

}
