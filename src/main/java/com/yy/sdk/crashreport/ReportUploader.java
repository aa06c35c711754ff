/*
 * Sends crash, ANR and daily-active-user reports to fixed reporting endpoints. Each upload first
 * builds a parameter map with buildParams, which holds the app id, a sign field and the encoded
 * JSON data. It then queues a PostTask or FileUploadTask on the single-threaded postExecutor, so
 * requests run one after another off the caller's thread, and results come back through Callback.
 * init must run first: it creates the executors and a background handler thread, registers
 * lifecycle callbacks on API 14+, and queues one DAU upload.
 */
package com.yy.sdk.crashreport;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import crash.report.internal.core.codec.InterconnectBizImpl;
import crash.report.internal.core.UploadStatistics;
import crash.report.internal.core.CrashLog;
import crash.report.internal.core.TimeoutTask;
import crash.report.internal.core.RetryTask;
import crash.report.internal.core.ActivityLifecycleTracker;
import crash.report.internal.core.FaceDetector;
import crash.report.internal.core.DauCallback;
import crash.report.internal.core.FileUploadTask;
import crash.report.internal.core.PostTask;
import crash.report.internal.core.ReportEnv;

import com.yy.sdk.crashreport.anr.ANRInfo;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class ReportUploader {

    public static String crashUrl = "https://crash-reporting.example/crash/reporting";
    public static String anrUrl = "https://crash-reporting.example/anr/reporting";
    public static String feedbackUrl = "https://crash-reporting.example/feedback/reporting";
    public static String dauUrl = "https://crash-reporting.example/dau/reporting";
    /**
     * 正常情况下空间为50MB
     */
    public static long maxFileSize = 50*1024*1024; // 50MB
    /**
     * Set by init from the context passed in, which may be an Application or any other Context.
     */
    public static Context appContext;
    /**
     * Created by init; a non-null value is what makes later init calls return early.
     */
    public static Executor executor;
    /**
     * Every upload queued by this class runs here, one task at a time.
     */
    public static Executor postExecutor;
    /**
     * Replaced by setSessionConfig or updateSessionConfig; nothing in this class reads it except
     * getSessionConfig.
     */
    public static OkHttpClient sessionConfig;
    /**
     * Volatile so a change made on one thread is seen by others; init and stopTimeout both set it
     * to false.
     */
    public static volatile boolean running;
    /**
     * Bound to the looper of the handler thread started in init, so it stays null until init has
     * run.
     */
    public static Handler workHandler;

    /**
     * One shared instance, so removeCallbacks in stopTimeout matches any run of it that was posted
     * to workHandler.
     */
    public static Runnable timeoutTask = new TimeoutTask();

    public static Runnable retryTask = new RetryTask();

    public static Handler getWorkHandler() {
        return workHandler;
    }

    public static void stopTimeoutCheck() {
        stopTimeout();
    }

    public static Executor getExecutor() {
        return executor;
    }

    public static OkHttpClient getSessionConfig() {
        return sessionConfig;
    }

    public static boolean uploadDau() {
        Map<String, String> params = buildParams(ReportEnv.getDauData());
        return postToUrl(postExecutor, dauUrl, params, null, new DauCallback());
    }

    public static void stopTimeout() {
        // Needs init to have run first, because workHandler is null until then.
        getWorkHandler().removeCallbacks(timeoutTask);
        running = false;
    }

    public static OkHttpClient setSessionConfig(OkHttpClient sessionConfig) {
        ReportUploader.sessionConfig = sessionConfig;
        return sessionConfig;
    }

    /**
     * For example, crashId "abc" gives the report directory, a separator, then "abc.zip".
     */
    public static String getZipPath(String crashId) {
        String path = ReportEnv.getReportDir()
            + File.separator
            + crashId + ".zip";

        return path;
    }

    public static void uploadReport(String type, boolean isPCInclude, String addition) {
        dispatchUpload(type, isPCInclude, addition);
    }

    public static boolean uploadAnr(ANRInfo anrInfo, Callback callback) {
        return uploadReportInfo(anrInfo, anrUrl, callback);
    }

    public static void init(Context ctx) {
        // Makes repeated calls harmless: only the first call creates the executors and the handler
        // thread.
        if(null != executor) {
            return;
        }
        appContext = ctx;
        executor = Executors.newSingleThreadExecutor();
        postExecutor = Executors.newSingleThreadExecutor();
        running = false;
        HandlerThread thr = new HandlerThread("REUP");
        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive.
        thr.start();
        workHandler = new Handler(thr.getLooper());
        // registerActivityLifecycleCallbacks exists only from API 14, and only an Application
        // context offers it.
        if(appContext instanceof Application && Build.VERSION.SDK_INT >= 14) {
            registerLifecycleCallbacks((Application)appContext);
        }

        // Queues one DAU upload for each process that calls init.
        uploadDau();
    }

    /**
     * Compares the given string with the current values of the four endpoint fields, so
     * reassigning a field changes which branch matches. DAU records nothing, and an unmatched
     * string is passed unchanged to the generic uploadResult.
     */
    public static void dispatchUpload(String url,  boolean isPCInclude, String addition) {
        if(anrUrl.equals(url)) {
            UploadStatistics.anrUploadResult(isPCInclude, addition);
        } else if (dauUrl.equals(url)) {
            // DAU results are not recorded
        } else if (crashUrl.equals(url)) {
            UploadStatistics.crashUploadResult(isPCInclude, addition);
        } else if (feedbackUrl.equals(url)) {
            UploadStatistics.feedbackUploadResult(isPCInclude, addition);
        } else {
            UploadStatistics.uploadResult(url, isPCInclude, addition);
        }

    }

    public static void updateSessionConfig(OkHttpClient config) {
        // Rebuilds a client from config's settings; config must not be null.
        sessionConfig = config.newBuilder().build();
    }

    @TargetApi(14)
    public static void registerLifecycleCallbacks(Application app) {
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        app.registerComponentCallbacks(new FaceDetector());
    }

    /**
     * For example, crashId "abc" with suffix "2" gives "abc_2.zip" in the report directory, so
     * each stage gets its own archive.
     */
    public static String getZipPathWithSuffix(String crashId, String suffix) {
        String path = ReportEnv.getReportDir()
            + File.separator
            + crashId + "_" + suffix + ".zip";

        return path;
    }

    /**
     * Marks the data as stage "1" and sends no file. errorInfo is added only when non-empty, and
     * the statistics record whether a callback was supplied.
     */
    public static boolean uploadCrash(CrashInfo crash, String errorInfo, Callback callback) {
        String data = crash.nyyData;
        data = addJsonField(data, "stage", "1");
        Map<String, String> params = buildParams(data);

        if (errorInfo != null && errorInfo.length() > 0) {
            params.put("errorInfo", errorInfo);
        }

        if (null == callback) {
            UploadStatistics.crashUploadWithoutCallback();
        } else {
            UploadStatistics.crashUploadWithCallback();
        }

        return postToUrl(postExecutor, crashUrl, params, null, callback);
    }

    public static boolean uploadAnrReport(ANRInfo anr, Callback callback) {
        String data = anr.nyyData;
        Map<String, String> params = buildParams(data);
        UploadStatistics.anrUpload();

        return postToUrl(postExecutor, anrUrl, params, null, callback);
    }

    public static boolean uploadCrashStage(CrashInfo crash, String stage, List<String> files, Callback callback) {
        String data = crash.nyyData;
        // The stage passed in overwrites any stage field already in the JSON; if the data is not
        // valid JSON it is sent unchanged.
        data = addJsonField(data, "stage", stage);
        Map<String, String> params = buildParams(data);
        UploadStatistics.crashStageUpload(stage);

        String file = getZipPathWithSuffix(crash.crashId, stage);

        return postFiles(crashUrl, params, files, file, callback);
    }

    /**
     * Returns true as soon as the task is queued; the outcome reaches the caller only through the
     * callback given to FileUploadTask.
     */
    public static boolean postFiles(String url, Map<String, String> params, List<String> files, String file, Callback callback) {
        Runnable r = new FileUploadTask(files, file, url, params, callback);
        postExecutor.execute(r);

        return true;
    }

    /**
     * Used by uploadAnr; the zip path matches getZipPath for the same crashId.
     */
    public static boolean uploadReportInfo(ReportInfo reportInfo, String url, Callback callback) {
        Map<String, String> params = buildParams(reportInfo.nyyData);
        String file = ReportEnv.getReportDir()
                + File.separator
                + reportInfo.crashId + ".zip";

        return postFiles(url, params, reportInfo.fileList, file, callback);
    }

    /**
     * Returns the input unchanged when name is empty or when parsing fails, for example on null or
     * non-JSON text. Otherwise the value is stored as a string, so adding stage "1" to {"a":1}
     * gives an object with "a":1 and "stage":"1".
     */
    public static String addJsonField(String json, String name, String value) {
        if (TextUtils.isEmpty(name)) {
            return json;
        }
        try {
            JSONObject obj = new JSONObject(json);
            obj.put(name, value);
            json = obj.toString();
        } catch (Exception e) {
        }

        return json;
    }

    public static Map<String, String> buildParams(String data) {
        // A fresh map on every call, so callers such as uploadCrash can add keys without touching
        // other requests.
        Map<String, String> params = new HashMap<String, String>();
        params.put("appId", ReportEnv.getAppId());
        params.put("sign", "");
        params.put("data", InterconnectBizImpl.encode(data));
        CrashLog.info("CrashUploader", "APP_ID_KEY: " + ReportEnv.getAppId());
        return params;
    }

    public static boolean postToUrl(Executor exec, String url, Map<String, String> params, String file, Callback callback) {
        // A null or empty url is rejected without queuing anything; otherwise true means queued,
        // not delivered.
        if(url == null || url.length() <= 0) {
            return false;
        }

        CrashLog.info("CrashUploader", "post start file name is " + file);

        Runnable r = new PostTask(params, file, url ,callback);
        exec.execute(r);

        return true;
    }

    /**
     * Result handler for the upload tasks; it carries the response content, a success flag, a
     * result or error code, and an error message.
     */
    public interface Callback {
        public void onResult(String content, boolean isSucc, int nResOrErrCode, String errMsg);
    }
}
