/*
 * Runs a game skin overlay driven by a result code and result intent handed in from outside.
 * Values arrive in one of two ways. The static start() packs them as extras that onStartCommand
 * reads. When the sticky service is recreated with a null intent, it binds to a remote service and
 * reads the same values through IRemoteSkin. The first non-null result intent goes to init, which
 * builds the shared SkinController and a SkinRunner once. startGame then resumes or pauses the
 * controller, swaps activeSkin between WzrySkin and WildSkin by game type, and hands the skin to
 * the runner. onDestroy stops the runner.
 */
package com.duowan.gamevoice.gameskin;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.duowan.gamevoice.gameskin.core.SkinHost;
import com.duowan.gamevoice.gameskin.core.SkinRegistry;
import com.duowan.gamevoice.gameskin.core.SkinTheme;
import com.duowan.gamevoice.gameskin.core.impl.SkinController;
import com.duowan.gamevoice.gameskin.core.impl.SkinRunner;
import com.duowan.gamevoice.gameskin.core.impl.WildSkin;
import com.duowan.gamevoice.gameskin.core.impl.WzrySkin;
import com.duowan.gamevoice.gameskin.util.SkinLogger;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.gameskin.IRemoteSkin;
import com.garvato.core.utils.Logger;

import java.io.File;

public class GameSkinService extends Service
{
  /**
   * Null until init receives a non-null result intent; startGame dereferences it, so every path
   * checks for a controller or calls init first.
   */
  SkinRegistry skinController;
  private SkinHost skinRunner;
  /**
   * Kept across start requests and replaced only when the game type switches between the two skin
   * families.
   */
  private SkinTheme activeSkin;
  private int resultCode = 0;
  /**
   * Also serves as the "initialized" marker: init runs only while this is null.
   */
  private Intent resultIntent = null;

  /**
   * Filled from the remote binder in onServiceConnected; isBound follows the connection callbacks.
   */
  private IRemoteSkin remoteSkin = null;
  private boolean isBound = false;
  private ServiceConnection serviceConnection = new ServiceConnection()
  {
    public void onServiceConnected(ComponentName paramComponentName, IBinder paramIBinder)
    {
      SkinLogger.log("GameSkinService", "service connected");

      GameSkinService.this.remoteSkin = IRemoteSkin.Stub.asInterface(paramIBinder);
      GameSkinService.this.isBound = true;
      if (GameSkinService.this.remoteSkin != null) {
        try {
          int i = GameSkinService.this.remoteSkin.getResultCode();
          Intent localIntent = GameSkinService.this.remoteSkin.getResultIntent();
          String str1 = GameSkinService.this.remoteSkin.getGameType();
          String str2 = GameSkinService.this.remoteSkin.getSkinName();

          SkinLogger.log("GameSkinService", "从手语进程获取到游戏信息，游戏名=" + str1 + "，皮肤=" + str2 + ",resultCode=" + i + ",resultIntent=" + localIntent);

          // Without a result intent no runner can be built, so the service stops instead of
          // starting a skin.
          if (localIntent == null) {
            SkinLogger.log("GameSkinService", " 从手语进程获取到的resultIntent 为空，停掉美化服务");
            GameSkinService.this.stopSelf();
          } else {
            // An existing runner keeps its first result intent; later values are only logged.
            if (GameSkinService.this.resultIntent == null) {
              GameSkinService.this.init(i, localIntent);
            }
            // The bind path always passes true, so the controller is resumed.
            GameSkinService.this.startGame(str1, str2, true);
          }
        } catch (RemoteException localRemoteException) {
          SkinLogger.logError("GameSkinService", localRemoteException);
        }
      }
    }

    public void onServiceDisconnected(ComponentName paramComponentName) {
      SkinLogger.log("GameSkinService", "onServiceDisconnected");
      GameSkinService.this.isBound = false;
    }
  };

  @TargetApi(19)
  public void onCreate()
  {
    super.onCreate();
    SkinLogger.log("GameSkinService", "GameSkinService onCreate");

    // The service promotes itself with the shared notice before starting the helper service that
    // posts the same notice.
    GameSkinForegroundService.startForegroundNotice(this);
    startService(new Intent(this, GameSkinForegroundService.class));
    try {
      // BasicConfig directories are set before Logger.init so that getLogDir can supply the log
      // path.
      BasicConfig.getInstance().setAppContext(getApplication());
      BasicConfig.getInstance().setLogDir("sydedex" + File.separator + "logs");
      BasicConfig.getInstance().setConfigDir("sydedex" + File.separator + "config");
      BasicConfig.getInstance().setRootDir("sydedex");
      Logger.LogConfig localConfig = new Logger.LogConfig();
      BasicConfig.getInstance().setAppContext(getApplication());
      // When no log directory resolves, Logger.init gets the config without a path.
      if (BasicConfig.getInstance().getLogDir() != null) {
        String str1 = BasicConfig.getInstance().getLogDir().getAbsolutePath();
        localConfig.logPath = str1;
      }
      Logger.init(localConfig);
    } catch (Exception localException) {
      localException.printStackTrace();
    }
  }

  public int onStartCommand(Intent paramIntent, int paramInt1, int paramInt2) {
    SkinLogger.log("GameSkinService", "onStartCommand ，intent=" + paramIntent);

    if (paramIntent != null) {
      if ("com.duowan.intent.skin.action.stop".equals(paramIntent.getAction())) {
        stopSelf();
      } else {
        int i = paramIntent.getIntExtra("resultCode", 0);
        Intent localIntent = (Intent)paramIntent.getParcelableExtra("resultIntent");
        boolean bool = paramIntent.getBooleanExtra("game_running", false);
        // The key "gamge_type" is spelled the same way in start(), and the two must stay matched.
        String str1 = paramIntent.getStringExtra("gamge_type");
        String str2 = paramIntent.getStringExtra("skin_name");
        SkinLogger.log("GameSkinService", "[onStartCommand]开启皮肤，游戏名=" + str1 + "，皮肤=" + str2 + ",runNow=" + bool + ",resultCode=" + i + ",resultIntent=" + localIntent);

        // For example, a first request carrying intent X builds the runner; a later request
        // carrying Y skips init, and the runner keeps using X.
        if (this.resultIntent == null) {
          init(i, localIntent);
        }
        // init stops the service and leaves no controller when no result intent came.
        if (this.skinController != null) {
          startGame(str1, str2, bool);
        }
      }
    } else {
      SkinLogger.log("GameSkinService", " intent 为空，可能是内存不够服务进程被杀死了，需要从手语语音\u57ae进程获取皮肤等信息，特别是resultIntent");

      // The values are recovered asynchronously; onServiceConnected finishes the start once the
      // bind succeeds.
      bindGameService();
    }

    // Sticky restart is the reason the null-intent branch exists: the system may recreate the
    // service without the original extras.
    return START_STICKY;
  }

  @TargetApi(19)
  private void startGame(String paramString1, String paramString2, boolean paramBoolean)
  {
    SkinLogger.log("GameSkinService", "[startGame]开启皮肤，游戏名=" + paramString1 + "，皮肤=" + paramString2 + ",runNow=" + paramBoolean);
    // runNow decides whether the controller is resumed or paused before the skin is applied.
    if (paramBoolean)
      this.skinController.resume();
    else {
      this.skinController.pause();
    }
    // Only "wzry" (case ignored) picks WzrySkin; any other type, null included, falls to WildSkin.
    // For example, "WZRY" selects WzrySkin and "hyxd" selects WildSkin.
    if ("wzry".equalsIgnoreCase(paramString1)) {
      // The old skin is stopped before the replacement is built, so two skin families never run
      // together.
      if ((this.activeSkin instanceof WildSkin)) {
        SkinLogger.log("GameSkinService", "上个皮肤是荒野行动皮肤，先停掉荒野的皮肤");
        this.activeSkin.stop();
        this.activeSkin = null;
      }
      if (this.activeSkin == null) {
        this.activeSkin = new WzrySkin(this, this.skinController);
      }
      this.activeSkin.applySkin(paramString2);
    } else {
      if ((this.activeSkin instanceof WzrySkin)) {
        SkinLogger.log("GameSkinService", "上个皮肤是王者荣耀的皮肤，先停掉王者荣耀的皮肤");
        this.activeSkin.stop();
        this.activeSkin = null;
      }
      if (this.activeSkin == null) {
        this.activeSkin = new WildSkin(this, this.skinController);
      }
      this.activeSkin.applySkin(paramString2);
    }
    if (this.activeSkin != null)
      this.skinRunner.setSkin(this.activeSkin);
  }

  private void init(int paramInt, Intent paramIntent)
  {
    SkinLogger.log("GameSkinService", "init ，resultCode=" + paramInt + ",resultIntent=" + paramIntent);

    // Both values are stored before the null check, so a null intent leaves resultIntent null and
    // the next request tries init again.
    this.resultIntent = paramIntent;
    this.resultCode = paramInt;
    if (this.resultIntent == null) {
      SkinLogger.log("GameSkinService", "mResultIntent为空，关闭服务");
      stopSelf();
    } else if (this.skinController == null) {
      this.skinController = new SkinController();
      this.skinRunner = new SkinRunner(this, this.skinController, this.resultCode, this.resultIntent);
      this.skinRunner.start();
    }
  }

  public IBinder onBind(Intent paramIntent) {
    return null;
  }

  public void onDestroy() {
    super.onDestroy();
    // The runner exists only if init once succeeded.
    if (this.skinRunner != null) {
      this.skinRunner.stop();
    }
    SkinLogger.log("GameSkinService", "服务皮肤关闭");
  }

  /**
   * Packs the game type, skin name, run flag and result pair under the keys that onStartCommand
   * reads back.
   */
  public static void start(Context paramContext, String paramString1, String paramString2, boolean paramBoolean, int paramInt, Intent paramIntent) {
    Intent localIntent = new Intent(paramContext, GameSkinService.class);
    localIntent.putExtra("game_running", paramBoolean);
    localIntent.putExtra("gamge_type", paramString1);
    localIntent.putExtra("skin_name", paramString2);
    localIntent.putExtra("resultCode", paramInt);
    localIntent.putExtra("resultIntent", paramIntent);
    paramContext.startService(localIntent);
  }

  private void bindGameService() {
    SkinLogger.log("GameSkinService", "attemptToBindService");
    Intent localIntent = new Intent();
    localIntent.setAction("com.duowan.gamevoice.Action.Gamebeautify");
    localIntent.setPackage("com.duowan.gamevoice");
    // Binds with flag 1 to the service matched by this action and package.
    bindService(localIntent, this.serviceConnection, 1);
  }
}
