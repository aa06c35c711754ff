/*
 * Puts a service into the foreground by posting an ongoing notification whose tap opens the
 * launcher splash activity built by createLaunchIntent. GameSkinForegroundService runs this on
 * itself when created and then asks to stop right away. GameSkinService calls
 * startForegroundNotice on itself and then starts this service.
 */
package com.duowan.gamevoice.gameskin;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import androidx.core.app.NotificationCompat;

import com.duowan.gamevoice.gameskin.util.SkinLogger;
import com.yy.mobile.config.BasicConfig;

public class GameSkinForegroundService extends Service
{
  public void onCreate()
  {
    super.onCreate();
    SkinLogger.log("GameSkinService", "GameSkinForegroundService onCreate");
    startForegroundNotice(this);
    // The stop request comes right after startForeground, so onDestroy follows soon and its
    // stopForeground(true) call takes this service's notification down again.
    stopSelf();
  }

  public IBinder onBind(Intent paramIntent) {
    return null;
  }

  public static void startForegroundNotice(Service paramService) {
    PendingIntent localPendingIntent = PendingIntent.getActivity(paramService, 0, createLaunchIntent(paramService), 268435456);
    Notification localNotification = new NotificationCompat.Builder(BasicConfig.getInstance().getAppContext()).setSmallIcon(R.drawable.notification_gv).setContentText("YY手游语音游戏美化正在运行").setContentTitle("YY手游语音游戏美化").setContentIntent(localPendingIntent).build();
    // GameSkinService posts through this same method, so both services use notification id 88888.
    paramService.startForeground(88888, localNotification);
  }

  public static Intent createLaunchIntent(Context paramContext) {
    return new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER").addFlags(268435456).setClassName(paramContext, "com.yy.mobile.ui.splash.SplashActivity");
  }

  public void onDestroy()
  {
    super.onDestroy();
    stopForeground(true);
    SkinLogger.log("GameSkinService", "GameSkinForegroundService onDestroy");
  }
}
