/*
 * Keeps the app alive as a foreground service and picks its notification from the start intent.
 * When the "opAction" extra is "active", channel names from the intent decide the notification;
 * any other value, or no extra, gives the default one. START_STICKY asks the system to recreate
 * the service after it is killed. When the user removes the task, the service releases
 * KeepAliveManager, stops itself, asks the skin service to stop, releases CoreManager and ends the
 * process. Every startForeground call uses the same notificationId, so a later call replaces the
 * notification shown by an earlier one.
 */
package com.garvato.core.sydedex.keepalive;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import androidx.core.app.NotificationCompat;

import com.yy.mobile.app.AppContext;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.log.Logger;
import app.core.CoreManager;
import app.common.FlowWindowIntents;
import com.ixnofen.R;

/**
 * 后台保活服务(Service)
 */
public class KeepAliveService extends Service {
    /**
     * One shared id, so each startForeground call updates a single notification instead of adding
     * another.
     */
    private final int notificationId = 123456;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //做好兼容处理
        if (intent != null) {
            String opAction = intent.getStringExtra("opAction"); //实现自己的操作
            if (opAction != null) {
                if (opAction.equals("active")) {
                    //前台服务--退到后台的通知
                    String topName = intent.getStringExtra("top_name");
                    String subName = intent.getStringExtra("sub_name");
                    showForeground(topName, subName);
                } else {
                    startDefaultForeground();
                }
            } else {
                startDefaultForeground();
            }
        }
        // A null intent, which a sticky restart can deliver, skips all notification setup and only
        // reaches this log.
        Logger.info("KeepAliveService", "keep alive service start command..");
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Logger.info("KeepAliveService", "onTaskRemoved");
        // The manager is released and the service stopped before exitApp, because exitApp ends
        // with System.exit and nothing after it runs.
        KeepAliveManager.getInstance().release();
        stopSelf();
        exitApp();
    }

    /**
     * 退出应用，服务先退出，然后退出进程（退出前先彻底杀死游戏皮肤进程）
     */
    public void exitApp() {
        // The skin stop request must go out before System.exit(0) ends the process; its failures
        // are caught, so the exit still goes ahead.
        stopGameSkin();
        CoreManager.release();
        System.exit(0);
    }

    /**
     * 彻底杀死游戏皮肤进程
     */
    private void stopGameSkin() {
        try {
            Intent skinIntent = new Intent("com.duowan.intent.skin.action.stop");
            // Setting the package makes the intent explicit, so startService goes only to that
            // package.
            skinIntent.setPackage("com.duowan.sydedex");
            startService(skinIntent);
        } catch (Exception e) {
            Logger.error("KeepAliveService", "killGameSkin", e, new Object[0]);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.info("KeepAliveService", "onDestroy");
    }

    /**
     * 将保活服务--弄成前台的 service
     */
    private void showForeground(String top, String sub) {
        // If both names are null or empty, the notification shows the app name. Otherwise the
        // channel notification is used, and if that comes back null the default notification is
        // used instead.
        if (ParseUtils.isNullOrEmpty(top) && ParseUtils.isNullOrEmpty(sub)) {
            startForeground(notificationId, buildAppNotification());
        } else {
            Notification notification = buildChannelNotification(top, sub);
            if (notification != null) {
                startForeground(notificationId, notification);
            } else {
                startDefaultForeground();
            }
        }
    }

    /**
     * 弄成前台服务，在任务管理器中进行默认的任务界面构建
     */
    private void startDefaultForeground() {
        Notification notification = buildDefaultNotification();
        startForeground(notificationId, notification);
    }

    /**
     * 默认的通知栏并且退到后台的时候使用
     */
    private Notification buildDefaultNotification() {
        Notification notification;
        int smallIconId = R.drawable.ic_launcher_gv;
        // Lollipop and later get a separate small-icon resource; older versions keep the first
        // one.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            smallIconId = R.drawable.ic_launcher_gv_lollipop;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContext.getInstance().getAppContext())
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.notification_gv))
                .setSmallIcon(smallIconId)
                .setContentText("ExampleVoice正在运行")
                .setContentTitle("ExampleVoice")
                .setContentIntent(FlowWindowIntents.getContentIntent(getApplicationContext()));
        notification = builder.build();
        return notification;
    }

    /**
     * 构建频道的Notification
     */
    private Notification buildChannelNotification(String top, String sub) {
        Notification notification;
        if (top != null) {
            // Example: top "A" with sub null gives the ticker "您已加入A频道" and the text "正在A频道语音".
            sub = sub == null ? top : sub;//如果频道子名称为空（这一步容错判断），则设置为频道名名称
            NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContext.getInstance().getAppContext());
            builder.setSmallIcon(R.drawable.notification_gv)
                    .setContentTitle(top)
                    .setTicker(String.format("您已加入%s频道", sub))
                    .setContentText(String.format("正在%s频道语音", sub))
                    .setContentIntent(FlowWindowIntents.getContentIntent(getApplicationContext()));
            // If top is null but sub is not empty, the branch below is taken, and it builds a
            // notification with no title and the generic running text.
            notification = builder.build();
        } else {
            //默认使用的Notification
            notification = new NotificationCompat.Builder(AppContext.getInstance().getAppContext())
                    .setSmallIcon(R.drawable.notification_gv)
                    .setContentText("ExampleVoice正在运行")
                    .setContentIntent(FlowWindowIntents.getContentIntent(getApplicationContext()))
                    .build();
        }
        return notification;
    }

    private Notification buildAppNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContext.getInstance().getAppContext());
        builder.setSmallIcon(R.drawable.notification_gv)
                .setContentTitle(getApplicationContext().getString(R.string.app_name).concat("正在运行"))
                .setContentIntent(FlowWindowIntents.getContentIntent(getApplicationContext()));
        Notification notification = builder.build();
        return notification;
    }
}
