/*
 * Runs as an Android service that queues file uploads from start intents and sends them one at a
 * time through Bs2UploadCore. The intent's action extra selects adding a task, cancelling tasks by
 * path, or reporting the queued tasks of one type to IDownloadClient listeners. The head of
 * uploadQueue is the task in flight. When UploadListener reports completion or an error,
 * onUploadFinished notifies clients, removes the head and starts the next task. While an upload
 * runs, the service stays in the foreground with a notification that shows progress.
 */
package com.garvato.core.sydedex.upload;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import androidx.core.app.NotificationCompat;
import android.text.TextUtils;

import com.yy.mobile.app.AppContext;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger2;
import com.yy.yycloud.bs2.uploader.IUploader;
import app.core.CoreManager;
import com.garvato.core.bs2.Bs2UploadCore;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.core.sydedex.download.IDownloadClient;
import com.ixnofen.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 功能描述：上传服务
 * <p/>
 */
public class UploadService extends Service{
    private static final String TAG = "UploadService";

    /**默认文件后缀名*/
    private final String defaultSuffix = ".mp3";

    /**上传队列*/
    private ArrayList<UploadTask> uploadQueue = new ArrayList<UploadTask>();


    @Override
    public void onCreate() {
        super.onCreate();
        Logger2.info(TAG, "onCreate");

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Any exception, including the one a null intent causes, is caught and logged.
     * START_REDELIVER_INTENT asks the system to redeliver the last intent if the process is
     * killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            Logger2.debug(TAG, "UploadService onStartCommand invoke");
            int operatedCode = intent.getIntExtra("action", 0);
            int uploadType = intent.getIntExtra("uploadType", 0);
            String filePath = intent.getStringExtra("path");
            String fileName = intent.getStringExtra("name");

            switch (operatedCode){
                //添加上传任务
                case 0:
                    // A task needs both a name and a path, and it is tagged with the logged-in
                    // user's id, which later starts its remote file name.
                    if(!TextUtils.isEmpty(fileName) &&!TextUtils.isEmpty(filePath)) {
                        UploadTask uploadTask = new UploadTask(uploadType, fileName, filePath, CoreManager.getLoginInfo().getUserId());
                        uploadQueue.add(uploadTask);

                        //队列未启动
                        if (uploadQueue.size() == 1) {
                            // Only a queue that was empty before this add needs a start. Otherwise
                            // dequeueNext reaches the new task when the running upload ends.
                            startNextUpload();
                        }
                    }
                    break;
                //取消上传任务
                case 1:
                    if(!StringUtils.isEmpty(uploadQueue)){
                        // Walks backwards so that a removal does not shift entries still to be
                        // visited. The loop stops before index 0, so the head task, which is
                        // uploading, stays queued.
                        for(int i=uploadQueue.size()-1; i>0; i--){
                            UploadTask tmpTask = uploadQueue.get(i);
                            if(tmpTask.filePath.equals(filePath)){
                                uploadQueue.remove(i);
                            }
                        }
                    }
                    break;
                //获取上传队列
                case 2:
                    // Keeps the tasks whose type matches the intent's uploadType, in queue order,
                    // and sends them to IDownloadClient listeners.
                    ArrayList<UploadTask> tmpUploadList = new ArrayList<UploadTask>();
                    for(int i=0; i<uploadQueue.size(); i++){
                        if(uploadQueue.get(i).type == uploadType){
                            tmpUploadList.add(uploadQueue.get(i));

                        }
                    }
                    CoreManager.notifyClient(IDownloadClient.class, "onGetServiceUploadQueue", tmpUploadList);
                    break;
                default:
                    break;
            }

        }catch (Exception e){
            Logger2.debug(TAG, "UploadService error:", e);
        }
        return START_REDELIVER_INTENT;
    }

    /**
     * Starts the first non-null task without removing it, because dequeueNext removes a task only
     * after its upload ends.
     */
    private void startNextUpload(){
        if(!StringUtils.isEmpty(uploadQueue)){
            for(UploadTask task : uploadQueue){
                if(task == null){
                    continue;
                }
                startUpload(task);
                break;
            }
        }
    }

    /**
     * 上传结束后，从上传队列中移除已上传的任务，接着再去取出下一个任务继续上传
     */
    private void dequeueNext() {
        if (!StringUtils.isEmpty(uploadQueue)) {
            uploadQueue.remove(0);
            startNextUpload();
        }
    }

    private void startUpload(UploadTask task){
        Logger2.info(TAG, "upload bs2..%s", task.fileName);
        // The remote name joins the user id, the current millis, the core's random key and the
        // local suffix: user 7 at time 1000 with key ab for song.wav gives "71000ab.wav".
        String fileName = String.format("%d%d%s%s", task.userId, System.currentTimeMillis(),
                CoreManager.getCore(Bs2UploadCore.class).getRandomKey(), getFileSuffix(task.fileName));

        // The listener keeps the original name and local path so its callbacks can report them.
        CoreManager.getCore(Bs2UploadCore.class).uploadFile(TAG, task.filePath, fileName, new UploadListener(task.fileName, task.filePath, this));
    }

    /**
     * 获取文件名字后缀
     */
    private String getFileSuffix(String fileName){
        String suffix = null;

        if(fileName != null){
            // Uses the last dot, so "a.b.mp3" gives ".mp3" and a name ending in a dot gives ".". A
            // null name or one without a dot falls back to .mp3.
            int index = fileName.lastIndexOf(".");
            if(index != -1){
                suffix = fileName.substring(index, fileName.length());
            }
        }

        if(TextUtils.isEmpty(suffix)){
            return defaultSuffix;
        } else{
            return suffix;
        }
    }

    private void showUploadNotification(String fileName) {
        // Uses the same notification id as the progress updates, so each update replaces this
        // notification instead of adding another.
        startForeground(123457, buildNotification(fileName));
    }

    private void onUploadFinished(UploadResult result, String fileName,
                                  String podUrl) {
        stopForeground(true);

        if (result == null || !result.success) {
            Logger2.info(TAG, "upload info failed", fileName);
        } else {
            Logger2.info(TAG, "upload info success", fileName);
        }

        CoreManager.notifyClient(IDownloadClient.class, "onUploadFileResult", result, fileName, podUrl);
        // The queue advances after a failure as well as a success, so a failed task is dropped and
        // not retried.
        dequeueNext();
    }

    private Notification buildNotification(String fileName) {
        return new NotificationCompat.Builder(AppContext.getInstance().getContext())
                .setSmallIcon(R.drawable.notification_gv)
                .setContentTitle(String.format("正在上传:%s", fileName))
                .build();
    }

    private Notification buildProgressNotification(String fileName,
                                                   float progress) {
        return new NotificationCompat.Builder(AppContext.getInstance().getContext())
                .setSmallIcon(R.drawable.notification_gv)
                .setContentTitle(String.format("正在上传:%s    %d%%", fileName, (int) (progress * 100)))
                .build();
    }



    private static final class UploadListener implements IUploader.IUploaderEventListener {
        private final String fileName;
        private final String filePath;
        /**
         * Each callback does nothing once the service has been collected.
         */
        private WeakReference<UploadService> serviceRef;

        public UploadListener(String fileName, String filePath, UploadService service) {
            this.fileName = fileName;
            this.filePath = filePath;
            serviceRef = new WeakReference<UploadService>(service);
        }

        @Override
        public void onStart(IUploader uploader) {
            Logger2.info(TAG, "------checkDbAndUpload---onStart-------");
            UploadService service = serviceRef.get();
            if (service != null) {
                service.showUploadNotification(fileName);
            }
        }

        @Override
        public void onComplete(IUploader uploader, String podUrl) {
            Logger2.info(TAG, "------checkDbAndUpload---onComplete-------");
            UploadService service = serviceRef.get();
            if (service != null) {
                // Marks success with an empty message and the remote URL the uploader returned.
                UploadResult result = new UploadResult(true, "",filePath, podUrl,3);
                service.onUploadFinished(result, fileName, podUrl);
            }
        }

        @Override
        public void onProcess(IUploader uploader, float progress, long bytesSend, long bytesTotal) {
            Logger2.info(TAG, "--Upload--progress:" + progress);
            UploadService service = serviceRef.get();

            if (service != null) {
                service.startForeground(123457, service.buildProgressNotification(fileName, progress));
            }

            if(service != null && !StringUtils.isEmpty(service.uploadQueue)){
                // Progress goes out as a whole percent, tagged with the type of the head task, the
                // one startNextUpload started.
                CoreManager.notifyClient(ISydeDexClient.class, "onGetUploadProgress", filePath, (int) (progress * 100),service.uploadQueue.get(0).type);
            }
        }

        @Override
        public void onError(IUploader uploader, int errorCode) {
            Logger2.info(TAG, "------checkDbAndUpload---onError-------");
            UploadService service = serviceRef.get();
            if (service != null) {
                // The failure result has no remote URL, and the uploader's errorCode is not passed
                // on.
                UploadResult result = new UploadResult(false, "上传失败",filePath, null,-1);
                service.onUploadFinished(result, fileName, null);
            }
        }
    }
}
