/*
 * Android compatibility helpers for notification channels and for starting services. The two
 * channel creators do nothing below API 26. Otherwise they pass a fixed id and name, plus high or
 * low importance, to createNotificationChannel2. startServiceCompat chooses startForegroundService
 * on API 26 and above, where the started service is expected to call startForeground soon. It uses
 * plain startService on older versions.
 */
package app.channel.keepalive;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.yy.mobile.util.log.MLog;

public class SdkAdaptUtils {

    /**
     * 创建一个默认 统一的 Notification 的渠道。
     */
    public static void createDefaultChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelID = "com.example.app.default";
            String channelNAME = "com.example.app.default";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            createNotificationChannel2(context, channelID, channelNAME, true, true, importance);
        }
    }

    /**
     * 创建一个不会播放音频的 Notification 渠道
     */
    public static void createLowChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelID = "com.example.app.low";
            String channelNAME = "com.example.app.low";
            int importance = NotificationManager.IMPORTANCE_LOW;
            createNotificationChannel2(context, channelID, channelNAME, false, false, importance);

        }
    }

    /**
     * 创建 Notification 渠道
     *
     * @param haveSound      是否有声音
     * @param showBall       是否振动
     * @param notificationID 渠道重要程度
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static void createNotificationChannel2(Context context, String id, String name, boolean haveSound, boolean showBall, int notificationID) {
        // The last argument is passed to NotificationChannel as the channel's importance.
        NotificationChannel mChannel = new NotificationChannel(id, name, notificationID);
        mChannel.enableVibration(showBall);
        if (!haveSound) {
            // A null sound makes the channel silent. Otherwise the channel keeps the system
            // default sound.
            mChannel.setSound(null, null);
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(mChannel);
    }


    /**
     * 安全的启动一个服务，在 Android 8.0 后调用 startForegroundService 启动前台服务
     */
    public static void startServiceCompat(Context context, Intent startIntent) {
        // A null context makes this call do nothing instead of failing.
        if (context == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                ContextCompat.startForegroundService(context, startIntent);
            } catch (Exception e) {
                // Exceptions are caught only on this branch. On older versions, a startService
                // failure reaches the caller, which StartServiceTask catches.
                MLog.info("SdkAdaptUtils", "startService error. info is %s", e.getMessage());
            }
        } else {
            context.startService(startIntent);
        }

    }

}
