/*
 * Runs an Android service that, once started with a "startScan" action, hands process scanning to
 * a ProcessScanner on a one-thread scheduled pool. Scanning stops on a "stopScan" action, when the
 * network becomes unavailable, or when the service is destroyed. onStartCommand passes the service
 * to CoreManager.addClient, and the connectivity, app-visibility and channel callbacks below are
 * the methods that registration is for. Channel events choose which foreground notification is
 * shown. The scanning flag and executor field are shared by startScan and stopScan, so repeated
 * starts schedule only one task.
 */
package com.garvato.core.sydedex.miniyy;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Process;
import android.support.v4.app.NotificationCompat;

import com.yy.mobile.app.AppContextHolder;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.common.core.IAppClient;
import com.garvato.core.sydedex.ChannelForegroundClient;
import com.garvato.common.utils.IConnectivityClient;
import com.garvato.common.utils.IConnectivityCore;
import app.common.FlowWindowIntents;
import com.ixnofen.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 通过定时任务每3秒扫描一次运行中的进程。
 */
public class MiniYYScanService extends Service implements
        IConnectivityClient {

    private final String logTag = "语音球";
    private ScheduledExecutorService scanExecutor;
    private boolean scanning = false;
    private ProcessScanner processScanner;
    volatile boolean appVisible;
    /**
     * Set while a scan is in progress so that checkRunningProcess skips a run that starts before
     * the previous one has returned.
     */
    private volatile boolean checkingProcess = false;
    /**
     * Both notification builders post under this one id, so each startForeground call replaces the
     * notification already shown.
     */
    private final int notificationId = 123456;
    private Runnable scanTask = new Runnable() {

        @Override
        public void run() {
            // Runs on the pool thread on every tick, so each scan runs at background priority.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            checkRunningProcess();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        processScanner = new ProcessScanner(this, getApplicationContext());
        logger = new ScanLogger(this);
    }

    /**
     * A sticky restart can deliver a null intent, which leaves the action null; neither branch
     * then runs, but the service still registers as a client.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.info(logTag, "MiniYYScanService -----> onStartCommand");
        String action = null;
        if (intent != null) {
            action = intent.getStringExtra("opAction");
        }
        if ("startScan".equals(action)) {
            startScan();
        } else if ("stopScan".equals(action)) {
            stopScan();
        }
        CoreManager.addClient(this);
        return START_STICKY;
    }

    /**
     * The executor is created only when needed. The scanning flag stops a second startScan, for
     * example from a connectivity change, from scheduling a second repeating task. The initial
     * delay of 0 makes the first scan run at once.
     */
    private void startScan() {
        Logger.info(logTag, "startScan");
        if (scanExecutor == null) {
            scanExecutor = Executors.newScheduledThreadPool(1);
        }
        if (!scanning) {
            scanning = true;
            scanExecutor.scheduleAtFixedRate(scanTask, 0, 3, TimeUnit.SECONDS);
        }
    }

    private void stopScan() {
        Logger.info(logTag, "stopScan");
        if (scanExecutor != null) {
            // shutdown blocks new runs but does not interrupt a scan already in progress. Clearing
            // the field makes the next startScan build a fresh pool.
            scanExecutor.shutdown();
            scanExecutor = null;
            scanning = false;
            processScanner.reset();
        }
        // Runs even when no executor existed, so every stop closes the voice ball.
        CoreManager.getCore(VoiceBallCore.class).closeVoiceBall();
        Logger.info(logTag, "stopScan 主动关闭语音球");
    }

    @Override
    public void onDestroy() {
        Logger.info(logTag, "MiniYYScanService -----> onDestroy");
        super.onDestroy();
        stopScan();
        CoreManager.removeClient(this);
        Logger.debug(logTag, "服务停止，关闭语音球");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Logger.warn(this, "onTaskRemoved "+rootIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState oldState, IConnectivityCore.ConnectivityState state) {
        // Any state other than NetworkUnavailable starts scanning; startScan ignores the call if
        // scanning is already on.
        if (state == IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            stopScan();
        } else {
            startScan();
        }
    }

	private ScanLogger logger;

	final void checkRunningProcess() {
		logger.log(4, "checkRunningProcess, isProcess=%b", checkingProcess);
		if (!checkingProcess) {
			checkingProcess = true;
			processScanner.scan();
			checkingProcess = false;
		}

	}

    @CoreClient(coreClientClass = IAppClient.class)
    public void onAppVisibleChange(boolean visible) {
        this.appVisible = visible;
    }

    @CoreClient(coreClientClass = ChannelForegroundClient.class)
    public void setChannelForeground(String channelName, String subChannelName) {
        // If both names are null or empty, the generic app notification is shown. If channelName
        // is null but subChannelName is "A", createChannelNotification returns null and the
        // notification is removed instead.
        if (StringUtils.isNullOrEmpty(channelName) && StringUtils.isNullOrEmpty(subChannelName)) {
            startForeground(notificationId, createForegroundNotification());
        } else {
            Notification foregroundNotification = createChannelNotification(channelName, subChannelName);
            if (foregroundNotification != null) {
                startForeground(notificationId, foregroundNotification);
            } else {
                stopForeground(true);
            }
        }
    }

    @CoreClient(coreClientClass = ChannelForegroundClient.class)
    public void removeChannelForeground() {
        stopForeground(true);
    }

    private Notification createChannelNotification(String channelName, String subChannelName) {
        if (channelName == null) {
            return null;
        }
        // The ticker and content text fall back to the channel name when no sub-channel is given.
        if (subChannelName == null) {
            subChannelName = channelName;
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContextHolder.getInstance().getContext());

        builder.setSmallIcon(R.drawable.notification_gv)
                .setContentTitle(channelName)
                .setTicker(String.format("您已加入%s频道", subChannelName))
                .setContentText(String.format("正在%s频道语音", subChannelName))
                .setContentIntent(FlowWindowIntents.getContentIntent(getApplicationContext()));

        return builder.build();
    }

    private Notification createForegroundNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContextHolder.getInstance().getContext());
        // The title is the app_name string followed by "正在运行".
        builder.setSmallIcon(R.drawable.notification_gv)
                .setContentTitle(getApplicationContext().getString(R.string.app_name).concat("正在运行"))
                .setContentIntent(FlowWindowIntents.getContentIntent(getApplicationContext()));
        return builder.build();
    }
}
