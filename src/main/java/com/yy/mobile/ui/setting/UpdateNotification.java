/*
 * Keeps one system notification in step with the update download: UpdateActivity posts text
 * through setNotify and cancel, and the update core reports progress and results here once init
 * has registered the singleton as a client. init must run before any other method, since it
 * supplies the context, builder and NotificationManager that they use. After a download or install
 * error, the notification becomes tappable through a broadcast that NotificationReceiver turns
 * back into a Download request.
 */
package com.yy.mobile.ui.setting;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.home.MainActivity;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreManager;
import com.garvato.core.update.IUpdateClient;
import com.garvato.core.update.IUpdateCore;
import com.garvato.core.update.UpdateRequest;
import com.garvato.core.update.UpdateResult;

import java.util.ArrayList;
import java.util.List;

public class UpdateNotification implements IUpdateClient {

	private Context context;
	private NotificationReceiver notificationReceiver = new NotificationReceiver();
	private NotificationManager notificationManager = null;
	private NotificationCompat.Builder builder = null;
	private Intent intent = null;
	private PendingIntent pendingIntent = null;
	/**
	 * Every post and cancel uses this one id, so each update replaces the previous notification
	 * rather than adding another.
	 */
	private Integer notifyId = 998;
	private int progressCounter = 0;
	private IntentFilter errorFilter = new IntentFilter();
	private IntentFilter installFilter = new IntentFilter();
	private boolean errorReceiverRegistered = false;
	private String againAction = "UPDATE_AGAIN";
	private String installAction = "UPDATE_INSTALL";
	private List<DialogManager> dialogList = new ArrayList<DialogManager>();

	private static UpdateNotification sInstance = new UpdateNotification();

	public static synchronized UpdateNotification instance() {
		return sInstance;
	}

	public void init(Context context) {
		try {
			// Any failure in init is logged and swallowed, which can leave builder or
			// notificationManager null for later calls.
			this.context = context;

			CoreManager.addClient((Object) this);

			errorFilter.addAction(this.againAction);
			installFilter.addAction(this.installAction);
			builder = new NotificationCompat.Builder(this.context);
			// API 21 and later use a separate small icon resource.
			if (Build.VERSION.SDK_INT >= 21) {
				builder.setSmallIcon(R.drawable.ic_launcher_gv_lollipop);
			} else {
				builder.setSmallIcon(R.drawable.ic_launcher_gv);
			}

			notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		} catch (Throwable error) {
			Logger2.error(this, error);
		}
	}

	@Override
	public void onUpdateProgress(long current, long total) {
		builder.setContentTitle(context.getString(R.string.download_start));
		// The percent is computed in double and truncated, e.g. current 512 of total 2048 gives
		// 25%; setProgress takes the raw counts as max and value.
		builder.setContentText((int) ((double) current / (double) total * 100) + "%");
		builder.setProgress((int) total, (int) current, false);
		builder.setContentIntent(this.pendingIntent);
		notificationManager.notify(notifyId, builder.build());
	}

	public void setErrorNotify(int message) {
		// The flag ensures the receiver is registered only once, however many errors follow.
		if (!errorReceiverRegistered) {
			this.context.registerReceiver(notificationReceiver, errorFilter);
			errorReceiverRegistered = true;
		}
		// Tapping the notification broadcasts a retry of the download
		intent = new Intent(againAction);

		// Replaces any activity intent set by updateIntent, so the next posted notification sends
		// the retry broadcast when tapped.
		pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);

		setNotify(this.context.getString(message));
	}

	public void setNotify(String text) {
		// Uses the same text for the ticker and the body.
		setNotify(text, text);
	}

	public void setNotify(String ticker, String text) {
		builder.setTicker(ticker);
		builder.setContentTitle(context.getString(com.prinoto.R.string.app_name));
		builder.setContentText(text);
		// Whichever pendingIntent was set last, by updateIntent or setErrorNotify, becomes the tap
		// action.
		builder.setContentIntent(this.pendingIntent);
		notificationManager.notify(notifyId, builder.build());
	}

	@Override
	public void onUpdateResult(UpdateResult result, boolean isForceUpdate) {
		switch (result) {
		// Ready, like every result not listed, leaves the notification unchanged.
		case Ready:
			break;

		case DownloadError:
			this.setErrorNotify(R.string.download_error);
			break;

		case InstallError:
			this.setErrorNotify(R.string.install_error);
			break;
		case DownloadSuccess: {
			this.cancel();
		}

		}
	}

	public void cancel() {
		notificationManager.cancel(notifyId);
	}

	/**
	 * Called before a download starts, so tapping the progress notification opens MainActivity.
	 */
	public void updateIntent() {
		this.intent = new Intent(context, MainActivity.class);
		this.pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
	}

	public class NotificationReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Both actions first remove the notification, then ask the core to download again or
			// to install.
			if (intent.getAction().equals(UpdateNotification.this.againAction)) {
				UpdateNotification.instance().cancel();
				CoreManager.getCore(IUpdateCore.class).request(UpdateRequest.Download, false);
			}
			if (intent.getAction().equals(UpdateNotification.this.installAction)) {
				UpdateNotification.instance().cancel();
				CoreManager.getCore(IUpdateCore.class).request(UpdateRequest.Install, false);
			}
		}

	}
}
