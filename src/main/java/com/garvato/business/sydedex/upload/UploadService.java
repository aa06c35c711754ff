/*
 * Android service that uploads local files one at a time through IUploadBS2Core while it stays in
 * the foreground with a notification. onStartCommand appends an UploadData to uploadQueue, and the
 * queue head becomes currentUpload. An UploadEventListener relays uploader callbacks. Start and
 * progress refresh the notification and notify clients. Error and completion go to
 * handleUploadResult, which drops the foreground, reports the result and calls uploadNext to
 * remove the head and start the next item. Bound clients reach the instance through UploadBinder.
 */
package com.garvato.business.sydedex.upload;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import app.sydedex.upload.db.SongUploadParams;
import app.core.CoreManager;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.MD5Utils;
import com.yy.mobile.util.log.MLog;
import com.yy.yycloud.bs2.uploader.IUploader;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.download.IDownloadClient;
import com.garvato.common.bs2.IUploadBS2Core;
import com.ixnofen.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UploadService extends Service {
    /**
     * Returned by getFileSuffix when the name has no usable suffix.
     */
    public final String defaultSuffix = ".mp3";
    public final UploadBinder binder = new UploadBinder();
    /**
     * The queue head that is uploading. It is null once the queue has drained.
     */
    public UploadData currentUpload = null;
    /**
     * While index 0 uploads it stays in the list. Only uploadNext removes it.
     */
    public ArrayList<UploadData> uploadQueue = new ArrayList<>();

    /**
     * Returned from onBind. getService hands the bound caller this service instance directly.
     */
    public class UploadBinder extends Binder {
        public UploadBinder() {
        }

        public UploadService getService() {
            return UploadService.this;
        }
    }

    /**
     * Holds the service only through a WeakReference. If the service has been collected, a
     * callback skips all service work, and only the progress client notification still runs.
     */
    private static final class UploadEventListener implements IUploader.IUploaderEventListener {
        public final String fileName;
        public final String filePath;
        public UploadData uploadData;
        public WeakReference<UploadService> serviceRef;

        public UploadEventListener(UploadData data, UploadService service) {
            this.uploadData = data;
            this.fileName = data.fileName;
            this.filePath = data.filePath;
            this.serviceRef = new WeakReference<>(service);
        }

        @Override
        public void onStart(IUploader uploader) {
            MLog.debug("UploadService", "------checkDbAndUpload---onStart-------");
            UploadService service = this.serviceRef.get();
            if (service != null) {
                service.startUploadForeground(this.fileName, this.filePath);
            }
        }

        @Override
        public void onError(IUploader uploader, int errCode) {
            MLog.debug("UploadService", "------checkDbAndUpload---onError-------");
            UploadService service = this.serviceRef.get();
            if (service != null) {
                // An error becomes a failed SongUploadParams with no URI. The queue still advances
                // through handleUploadResult.
                service.handleUploadResult(new SongUploadParams(false, "上传失败", this.fileName, this.filePath, null, -1));
            }
        }

        @Override
        public void onProcess(IUploader uploader, float progress, long pos, long total) {
            MLog.debug("UploadService", "--Upload--progress:" + progress);
            UploadService service = this.serviceRef.get();
            if (service != null) {
                // Each progress tick reposts the foreground notification under the same id,
                // replacing the previous one.
                service.startForeground(123457, UploadService.buildProgressNotificationFor(service, this.fileName, progress));
            }
            if (this.uploadData != null) {
                // The cast truncates, so a progress of 0.429 reports 42.
                CoreManager.notifyClients(ISydeDexClient.class, "onGetUploadProgress", this.filePath, Integer.valueOf((int) (100.0f * progress)), this.uploadData.uploadType);
            }
        }

        @Override
        public void onComplete(IUploader uploader, String uri) {
            MLog.debug("UploadService", "------checkDbAndUpload---onComplete-------");
            UploadService service = this.serviceRef.get();
            if (service != null) {
                // On success the result carries the remote uri that the uploader returned.
                service.handleUploadResult(new SongUploadParams(true, "", this.fileName, this.filePath, uri, 3));
            }
        }
    }

    /**
     * Returns the live list, not a copy, so caller changes alter the queue.
     */
    public List<UploadData> getUploadQueue() {
        return this.uploadQueue;
    }

    public final Notification createPrepareNotification() {
        return new NotificationCompat.Builder(BasicConfig.getInstance().getAppContext(), "com.duowan.sydedex.low").setSmallIcon(R.drawable.ic_launcher_gv).setContentTitle("准备上传").build();
    }

    /**
     * Reads the head without removing it. On an empty queue it only clears currentUpload.
     */
    public final void startUpload() {
        MLog.debug("UploadService", "startUpload...");
        if (FP.empty(this.uploadQueue)) {
            this.currentUpload = null;
            return;
        }
        this.currentUpload = this.uploadQueue.get(0);
        UploadData second = this.currentUpload;
        if (second != null) {
            uploadToBs2(second);
        }
    }

    /**
     * Removes the finished head, then starts whatever is now first. Calling it when the head has
     * not finished would drop that item.
     */
    public void uploadNext() {
        MLog.debug("UploadService", "uploadNext...");
        if (!FP.empty(this.uploadQueue)) {
            this.uploadQueue.remove(0);
            startUpload();
            return;
        }
        this.currentUpload = null;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The service enters the foreground right away with the "prepare" notification.
        startForeground(123457, createPrepareNotification());
        MLog.debug("UploadService", "onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            MLog.info("UploadService", "UploadService onStartCommand invoke");
            // Reposted on every command, which replaces any uploading or progress notification
            // until the next progress tick.
            startForeground(123457, createPrepareNotification());
            int uploadType = intent.getIntExtra("uploadType", 0);
            String filePath = intent.getStringExtra("path");
            String fileName = intent.getStringExtra("name");
            // When the name or path is missing, the request is only logged and nothing is queued.
            if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(filePath)) {
                MLog.info("UploadService", "fileName = " + fileName + "\nfilePath = " + filePath);
            } else {
                // The user id is captured at enqueue time, not at upload time.
                this.uploadQueue.add(new UploadData(uploadType, fileName, filePath, CoreManager.getAuthCore().getUserId()));
                // Only start when nothing else is queued; later items run via uploadNext()
                if (this.uploadQueue.size() == 1) {
                    startUpload();
                }
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, so the command still returns its start mode.
            MLog.info("UploadService", "UploadService error:", e);
        }
        // If the process is killed, the last intent is delivered again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * Takes the text from the last dot onward. "song.flac" gives ".flac", "a.b.wav" gives ".wav",
     * and "name." gives ".". "track" and null fall back to ".mp3".
     */
    public final String getFileSuffix(String fileName) {
        String suffix = null;
        int suffixIndex;
        if (fileName != null && (suffixIndex = fileName.lastIndexOf(".")) != -1) {
            suffix = fileName.substring(suffixIndex, fileName.length());
        }
        if (TextUtils.isEmpty(suffix)) {
            return this.defaultSuffix;
        }
        return suffix;
    }

    /**
     * Matches on path and type rather than equals. It walks backwards so that each removal does
     * not shift indices that are still unvisited. Entries queued by onStartCommand always have a
     * non-empty path.
     */
    public void removeUploadByPath(String path, int type) {
        if (!FP.empty(this.uploadQueue)) {
            // The head in flight stays queued; it leaves through uploadNext when its result arrives.
            int first = (this.currentUpload != null && this.uploadQueue.get(0) == this.currentUpload) ? 1 : 0;
            for (int i = this.uploadQueue.size() - 1; i >= first; i--) {
                UploadData data = this.uploadQueue.get(i);
                if (data.filePath.equals(path) && data.uploadType == type) {
                    this.uploadQueue.remove(i);
                }
            }
        }
    }

    public UploadData getCurrentUpload() {
        return currentUpload;
    }

    /**
     * Each call builds a fresh key, so uploading the same file again gets a different remote name.
     * The listener keeps data so that its callbacks can report its type and path.
     */
    public final void uploadToBs2(UploadData data) {
        MLog.debug("UploadService", "upload bs2..%s", data.fileName);
        // Remote key: MD5 of user id, current time and a random string, followed by the file suffix
        String fileKey = MD5Utils.getMD5String(String.format("%d%d%s", data.userId, System.currentTimeMillis(), CoreManager.getCore(IUploadBS2Core.class).getRandomStr())) + getFileSuffix(data.fileName);
        CoreManager.getCore(IUploadBS2Core.class).upload("UploadService", data.filePath, fileKey, new UploadEventListener(data, this));
    }

    /**
     * Switches the notification to the uploading title and tells IDownloadClient listeners which
     * path began.
     */
    public final void startUploadForeground(String fileName, String filePath) {
        startForeground(123457, buildUploadingNotification(fileName));
        CoreManager.notifyClients(IDownloadClient.class, "onStartUpload", filePath);
    }

    /**
     * The order matters. The notification is removed first, then clients get the result while
     * currentUpload still names the finished item, and only then does uploadNext advance the
     * queue.
     */
    public final void handleUploadResult(SongUploadParams uploadInfo) {
        stopForeground(true);
        if (uploadInfo != null && uploadInfo.enabled) {
            MLog.debug("UploadService", "upload info success", uploadInfo.artist);
        } else {
            MLog.debug("UploadService", "upload info failed", uploadInfo.artist);
        }
        CoreManager.notifyClients(IDownloadClient.class, "onUploadFileResult", uploadInfo);
        uploadNext();
    }

    public final Notification buildUploadingNotification(@NonNull String fileName) {
        return new NotificationCompat.Builder(BasicConfig.getInstance().getAppContext(), "com.duowan.sydedex.low").setSmallIcon(R.drawable.ic_launcher_gv).setContentTitle(String.format("正在上传:%s", new Object[]{fileName})).build();
    }

    /**
     * Static entry point that the nested listener uses to build a progress notification for a
     * given service.
     */
    public static Notification buildProgressNotificationFor(UploadService service, String fileName, float progress) {
        return service.buildProgressNotification(fileName, progress);
    }

    /**
     * The title shows the file name and the truncated percent, so a progress of 0.5 reads 50%.
     */
    public final Notification buildProgressNotification(@NonNull String fileName, float progress) {
        return new NotificationCompat.Builder(BasicConfig.getInstance().getAppContext(), "com.duowan.sydedex.low").setSmallIcon(R.drawable.ic_launcher_gv).setContentTitle(String.format("正在上传:%s    %d%%", new Object[]{fileName, Integer.valueOf((int) (100.0f * progress))})).build();
    }
}
