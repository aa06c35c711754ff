/*
 * Sends user feedback with an attached log archive, and builds log zip files on request.
 * sendFeedback waits briefly and then calls doSendFeedback. That method builds the "nyy" JSON from
 * FeedbackNyyValue and its nested Data, zips the logs through compressLogs unless a path is given,
 * and posts a multipart request to AppUrls.FEEDBACK_URL, with ClientNotifier telling
 * ISuggestClient listeners through onSendFeedback. compressLogs gathers Logger2's current and
 * previous logs plus SDK logs limited by size and age, while buildLogZip takes filtered files
 * capped by count. Both write through zipFiles to the one path from getLogZipPath, so each archive
 * replaces the last one.
 */
package com.garvato.common.setting;

import com.garvato.core.setting.ISuggestClient;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.yy.mobile.app.AppContext;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.http.ResponseErrorListener;
import com.yy.mobile.http.HttpParams;
import com.yy.mobile.http.HttpRequestManager;
import com.yy.mobile.http.ProgressInfo;
import com.yy.mobile.http.ProgressListener;
import com.yy.mobile.http.RequestError;
import com.yy.mobile.http.RequestParams;
import com.yy.mobile.http.ServerError;
import com.yy.mobile.http.ResponseListener;
import com.yy.mobile.util.AppMetaDataUtil;
import com.yy.mobile.util.DeviceUtils;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.async.TaskExecutor;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreBase;
import app.info2.AppInfo;
import app.core.CoreManager;
import com.garvato.business.Env;
import com.garvato.business.AppUrls;
import com.garvato.business.user.UserInfo;
import com.garvato.core.utils.ClientNotifier;
import com.ixnofen.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 意见反馈和日志管理信息.
 */
public class SuggestImpl extends CoreBase implements FeedbackSubmitter {

    /**
     * The Constant baseImSdkLogPrefix.
     */
    public static final String baseImSdkLogPrefix = String.format("baseimsdk-%s", "yym51and");

    /**
     * The Constant yySdkLogPrefix.
     */
    public static final String yySdkLogPrefix = String.format("yysdk-%s", "yym51and");

    private ArrayList<Object> feedbackClassify = new ArrayList<>();

    @Override
    public void sendFeedback(Context ctx, String feedback, String appId) {
        // A null log file makes doSendFeedback build a fresh archive with compressLogs.
        submitFeedbackDelayed(ctx, feedback, appId, null);
    }

    @Override
    public void sendFeedback(Context ctx, String feedback, String appId, String logFile) {
        // A non-empty logFile is attached as it is, and no archive is built.
        submitFeedbackDelayed(ctx, feedback, appId, logFile);
    }

    private void submitFeedbackDelayed(final Context ctx, final String feedback, final String appId, final String logFile) {
        // Runs the whole send, including zipping the logs, 100 ms later through TaskExecutor
        // rather than inside the caller's call.
        TaskExecutor.getInstance().executeDelayed(new Runnable() {
            @Override
            public void run() {
                doSendFeedback(ctx, feedback, appId, logFile);
            }
        }, 100L);
    }

    private void sendFeedbackRequest(String url, final RequestParams params) {
        // When results are not shown, listeners get onSendFeedback before the request goes out and
        // the response callbacks stay silent. When results are shown, the toast in onResponse or
        // onErrorResponse is followed by the notification, so each request notifies once either
        // way.
        if (!Env.getInstance().isShowFeedbackResult()) {
            CoreManager.getCore(ClientNotifier.class).notifyClients(ISuggestClient.class, "onSendFeedback");
        }
        HttpRequestManager.getInstance().submitMultipartRequest(url, params, new ResponseListener<String>() {
                    @Override
                    public void onResponse(String rsp) {
                        Logger2.info(this, "on response =" + rsp);
                        if (Env.getInstance().isShowFeedbackResult()) {
                            Toast.makeText(appContext, appContext.getString(R.string.str_feedback_success), Toast.LENGTH_SHORT).show();

                            CoreManager.getCore(ClientNotifier.class).notifyClients(ISuggestClient.class, "onSendFeedback");
                        }
                    }
                }, new ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(RequestError error) {
                        Logger2.error(this, "sendFeedback error = " + error);
                        try {
                            // A 413 status from the server deletes each previous-log file Logger2
                            // lists, so a later compressLogs archive leaves them out and is
                            // smaller. Failures while deleting are only logged.
                            if (error instanceof ServerError && error.responseData.statusCode == 413) {
                                List<String> list = Logger2.getLogPaths().preLogsPaths;
                                for (String path : list) {
                                    File file = new File(path);
                                    if (file != null) {
                                        file.delete();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Logger2.verbose(this, "sendFeedback remove oversize log error", e, new Object[0]);
                        }
                        if (Env.getInstance().isShowFeedbackResult()) {
                            Toast.makeText(appContext, appContext.getString(R.string.str_feedback_error), Toast.LENGTH_SHORT).show();
                            CoreManager.getCore(ClientNotifier.class).notifyClients(ISuggestClient.class, "onSendFeedback");
                        }
                    }
                }, new ProgressListener() {
                    @Override
                    public void onProgress(ProgressInfo progress) {
                    }
                }
        );
    }

    @Override
    public String compressLogs() {
        // Collects the current log, then the previous logs, then the SDK and crash logs, and zips
        // them. Any exception, or an empty list, gives null.
        try {
            Logger2.LogPaths lp = Logger2.getLogPaths();
            String logPath = lp.logsPath;
            List<String> preLogPath = lp.preLogsPaths;
            Logger2.info(this, "logsPath = " + logPath + ", preLogsPath = " + preLogPath);
            List<File> listfs = new ArrayList<>();
            // A null or empty current-log path, or a file that does not exist, is skipped rather
            // than failing the archive.
            if (logPath != null && logPath.length() > 0) {
                File f = new File(logPath);
                if (f.exists()) {
                    listfs.add(f);
                }
            }
            if (preLogPath != null && preLogPath.size() > 0) {
                for (String path : preLogPath) {
                    if (TextUtils.isEmpty(path)) continue;
                    File f = new File(path);
                    if (f.exists()) {
                        listfs.add(f);
                    }
                }
            }

            // Adds the SDK and crash logs chosen by addLogFile's size and age limits.
            List<File> listfsMore = collectSdkLogFiles();
            listfs.addAll(listfsMore);

            return zipFiles(listfs);
        } catch (Exception e) {
            Logger2.error(this, "compress logs file error = " + e);
        }
        return null;
    }

    private List<File> collectSdkLogFiles() {
        final List<File> listfs = new ArrayList<>();
        // Looks for SDK logs in the "sdklog" folder under the app root, and for the
        // uncaught_exception log in the root itself.
        File dir = AppContext.getInstance().getRootDir();
        File sdkDir = new File(dir, "sdklog");
        if (sdkDir != null && sdkDir.exists()) {
            addLogFile(listfs, sdkDir, baseImSdkLogPrefix);
            addLogFile(listfs, sdkDir, "mediaSdk-trans");
            addLogFile(listfs, sdkDir, "ycmediaSdk-trans");
            addLogFile(listfs, sdkDir, yySdkLogPrefix);
            addLogFile(listfs, sdkDir, "pushsvc_log");
            addLogFile(listfs, sdkDir, "push_jni_log");
        }

        if (dir != null && dir.exists()) {
            addLogFile(listfs, dir, "uncaught_exception");
        }
        return listfs;
    }

    /**
     * Adds dir/mainFileName.txt when its size is within the limit. When it is also small, it adds
     * the matching .bak files, so a fresh main log brings in recent history.
     */
    private void addLogFile(List<File> listfs, File dir, String mainFileName) {
        // 存在 .txt 文件的添加到压缩集合中，且 .txt 文件大小不能超过 MAX_LOG_FILE_SIZE
        File main = new File(dir, mainFileName + ".txt");
        if (main.exists()) {
            long mainSize = main.length();
            // mainSize >> 20 is the size in whole MiB, so a 4.5 MiB file gives 4, which fails "<
            // 4". For "mediaSdk-trans" the second test allows up to 6, so that 4.5 MiB file, or
            // even 6.9 MiB, is still added.
            if (mainSize >> 20 < MAX_LOG_FILE_SIZE
                    || !StringUtils.isEmpty(mainFileName) && mainFileName.equals("mediaSdk-trans") && mainSize >> 20 <= MAX_TRANS_LOG_FILE_SIZE) {
                listfs.add(main);

                // 当 .txt 文件大小小于 250k 时，符合条件的 .bak 文件需要添加到压缩集合中
                if (mainSize >> 10 < 250) {
                    final String prefix = mainFileName;
                    File[] files = dir.listFiles(new FilenameFilter() {
                        @Override
                        public boolean accept(File file, String name) {
                            if (!StringUtils.isEmpty(name) && name.startsWith(prefix)
                                    && name.endsWith(".bak")) {
                                File f = new File(file, name);
                                long curTime = System.currentTimeMillis();
                                // A .bak file passes when it was modified within
                                // MAX_LOG_FILE_INTERVAL (259,200,000 ms, three days) and its size
                                // >> 20 is at most 4, which means under 5 MiB. For the
                                // "mediaSdk-trans" prefix the second branch raises the cap to 6.
                                if ((curTime - f.lastModified()) < MAX_LOG_FILE_INTERVAL && f.length() >> 20 <= MAX_LOG_FILE_SIZE
                                        || prefix.equals("mediaSdk-trans") && name.startsWith("mediaSdk-trans")
                                        && (curTime - f.lastModified()) < MAX_LOG_FILE_INTERVAL && f.length() >> 20 <= MAX_TRANS_LOG_FILE_SIZE) {
                                    return true;
                                }
                            }
                            return false;
                        }
                    });
                    if (files != null && files.length > 0) {
                        listfs.addAll(Arrays.asList(files));
                    }
                }
            }
        }
    }

    /**
     * Writes each existing file into a new archive at getLogZipPath and returns its absolute path,
     * or null for an empty list or any I/O error. Entries use only the file name, so two files
     * with the same name make ZipOutputStream throw, and null is returned.
     */
    private String zipFiles(List<File> listfs) {
        if (listfs.size() <= 0) {
            return null;
        }

        int byteread = 0;
        byte[] buffer = new byte[1024];
        FileOutputStream fos = null;
        ZipOutputStream zos = null;

        try {
            String zipPath = getLogZipPath();
            Logger2.verbose(this, "zipPath = " + zipPath);
            File zipFile = new File(zipPath);

            // Any archive left at the same path is deleted first, so the new zip never keeps old
            // entries.
            if (zipFile.exists()) {
                zipFile.delete();
            }
            zipFile.createNewFile();

            fos = new FileOutputStream(zipPath);
            zos = new ZipOutputStream(fos);

            for (File f : listfs) {
                // Files that have vanished since they were collected are skipped.
                if (f == null || !f.exists()) continue;

                ZipEntry ze = new ZipEntry(f.getName());
                zos.putNextEntry(ze);
                FileInputStream fis = new FileInputStream(f);
                try {
                    while ((byteread = fis.read(buffer)) > 0) {
                        zos.write(buffer, 0, byteread);
                    }
                } finally {
                    fis.close();
                }
            }

            zos.closeEntry();
            zos.close();

            return zipFile.getAbsolutePath();
        } catch (Exception e) {
            Logger2.error(this, "compress logs file error = " + e.getMessage());
        } finally {
            // Closes the streams again, ignoring errors, so they are released when an exception
            // skips the closes in the try block.
            try {
                if (zos != null) {
                    zos.close();
                }
            } catch (Exception ignored) {
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception ignored) {
            }
        }

        return null;
    }

    @Override
    public String buildLogZip(FilenameFilter childFilter, int maxFileCount) {
        Logger2.info(this, "generateLogZipFile maxSize:%d", maxFileCount);
        List<File> logFiles = new ArrayList<>();
        File root = AppContext.getInstance().getRootDir();
        if (root != null) {
            File[] files = root.listFiles(childFilter);
            if (!FP.empty(files)) {
                logFiles.addAll(Arrays.asList(files));
            }

            File file = new File(root, "sdklog"); // SDK日志路径
            if (file != null) {
                files = file.listFiles(childFilter);
                if (!FP.empty(files)) {
                    logFiles.addAll(Arrays.asList(files));
                }
            }
        }
        // The sort puts the oldest first, so removing moreSize entries from the front keeps the
        // newest maxFileCount files. For example, 10 files with a limit of 6 gives moreSize 4, and
        // the 4 oldest go. A maxFileCount of zero or less keeps all files.
        int moreSize = logFiles.size() - maxFileCount;
        Collections.sort(logFiles, fileTimeComparator);
        if (moreSize > 0 && maxFileCount > 0) {
            for (int i = 0; i < moreSize; i++) {
                logFiles.remove(0); // 移除最旧的文件
            }
        }
        return zipFiles(logFiles);
    }

    /**
     * Orders files by lastModified, oldest first.
     */
    Comparator<File> fileTimeComparator = new Comparator<File>() {
        @Override
        public int compare(File file, File file2) {
            final long delta = file.lastModified() - file2.lastModified();
            // A long difference in milliseconds can exceed int range, so it is clamped rather than
            // cast. A delta of 3,000,000,000 returns Integer.MAX_VALUE and keeps its sign, which a
            // plain (int) cast would lose.
            return delta > Integer.MAX_VALUE ? Integer.MAX_VALUE : delta < -Integer.MAX_VALUE ? -Integer.MAX_VALUE : (int) delta;
        }
    };

    /** A fresh archive of the current and previous logs, as a feedback sends it. */
    @Override
    public String getLogFilePath() {
        return compressLogs();
    }

    @Override
    public String getLogZipPath() {
        // Every archive from this class goes to this one fixed file in Logger2's log directory.
        return Logger2.getLogPaths().dir + File.separator + "logsZip.zip";
    }

    /**
     * Read by the toast callbacks and by the Data field initializers. doSendFeedback replaces it
     * with the caller's application context.
     */
    private Context appContext = BasicConfig.getInstance().getAppContext();

    private void doSendFeedback(Context ctx, String feedback, String appId, String path) {
        // This must run before FeedbackNyyValue is built, because Data's field initializers read
        // appContext as the object is constructed.
        appContext = ctx.getApplicationContext();
        RequestParams params = new HttpParams();

        FeedbackNyyValue nyy = new FeedbackNyyValue(feedback, appId);
        params.put("nyy", nyy.toString());

        // When no path is given and compressLogs returns null, the request is still sent, only
        // without the "file" part.
        if (StringUtils.isEmpty(path)) {
            path = compressLogs();
        }

        if (!StringUtils.isEmpty(path)) {
            File file = new File(path);
            String fileName = "logsZip.zip";
            // The upload is always named "logsZip.zip", whatever the real file is called.
            RequestParams.FileParam fileParam = new RequestParams.FileParam(file, fileName);
            params.put("file", fileParam);
        }

        Logger2.flush();

        String url = AppUrls.FEEDBACK_URL;
        sendFeedbackRequest(url, params);
    }

    /**
     * 获取网络类型.
     *
     * @param ctx 上下文
     * @return 网络类型
     */
    private String getNetworkType(Context ctx) {
        // Turns NetworkUtils' codes into labels: 1 is "wifi", and 2, 3 and 4 are "2g", "3g" and
        // "4g". Any other code gives "unknown".
        String state = "unknown";
        int netType = NetworkUtils.getNetworkType(ctx);
        if (netType == 2) {
            state = "2g";
        } else if (netType == 3) {
            state = "3g";
        } else if (netType == 4) {
            state = "4g";
        } else if (netType == 1) {
            state = "wifi";
        }
        return state;
    }

    /**
     * 意见反馈日志内容.
     */
    @DontProguardClass
    public class FeedbackNyyValue {

        /**
         * The app id.
         */
        String appId = "sydedex-android";

        /**
         * The sign.
         */
        String sign = "";

        /**
         * The data.
         */
        String data = "";

        /**
         * Instantiates a new feedback nyy value.
         *
         * @param feedback the feedback
         * @param appId    the app id
         */
        public FeedbackNyyValue(String feedback, String appId) {
            // An empty appId keeps the default value of the field.
            if (!StringUtils.isEmpty(appId)) {
                this.appId = appId;
            }
            // data holds Data as JSON text, which toString then embeds without quotes.
            data = JsonParser.toJson(new Data(feedback));
        }

        /**
         * For a log fetched for a given uid, which may not be the logged-in user's.
         */
        public FeedbackNyyValue(String feedback, String uid, String appId) {
            // Same as the two-argument form, but the uid taken from the auth core is replaced with
            // the given one.
            if (!StringUtils.isEmpty(appId)) {
                this.appId = appId;
            }
            Data d = new Data(feedback);
            d.uid = uid;
            data = JsonParser.toJson(d);
        }

        /**
         * 意见反馈上报数据.
         */
        @DontProguardClass
        public class Data {

            /**
             * The report type.
             */
            String reportType = "UFB";

            /**
             * The product ver.
             */
            String productVer = AppInfo.getVersionName(appContext);

            /**
             * The uid.
             */
            String uid = String.valueOf(CoreManager.getAuthCore().getUserId());

            /**
             * The vendor.
             */
            String vendor = Build.MANUFACTURER;

            /**
             * The phone type.
             */
            String phoneType = Build.MODEL;

            /**
             * The os ver.
             */
            String osVer = Build.VERSION.RELEASE;

            /**
             * The guid.
             */
            String guid = DeviceUtils.getGuid(appContext);

            /**
             * The network state.
             */
            String networkState = getNetworkType(appContext);

            /**
             * The market channel.
             */
            String marketChannel = AppMetaDataUtil.getChannelID(appContext);

            /**
             * The service provider.
             */
            String serviceProvider = NetworkUtils.getServiceProvider(appContext);

            /**
             * The yy id.
             */
            String yyId;

            /**
             * The feedback.
             */
            String feedback = "";

            /**
             * Instantiates a new data.
             *
             * @param feedback the feedback
             */
            public Data(String feedback) {
                // The field initializers run after super() and before the rest of this body, so
                // product version, GUID, network and channel are read from the outer appContext at
                // construction.
                super();
                // yyId stays "0" when there is no cached logged-in user.
                yyId = "0";
                if (feedback != null) {
                    this.feedback = feedback;
                }
                UserInfo userInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
                if (userInfo != null) {
                    yyId = String.valueOf(userInfo.yyId);
                }
            }
        }

        @Override
        public String toString() {
            // Builds {"appId":"…","sign":"…","data":{…}} by hand. data goes in raw because it is
            // already a JSON object, while appId and sign are quoted.
            StringBuilder builder = new StringBuilder("{");
            builder.append("\"appId\":\"").append(appId).append("\"");
            builder.append(",\"sign\":\"").append(sign).append("\"");
            builder.append(",\"data\":").append(data).append("");
            builder.append("}");
            Logger2.debug(this, "FeedbackNyyValue:" + builder.toString());
            return builder.toString();
        }

    }


    /**
     * The Constant MAX_LOG_FILE_INTERVAL.
     */
    private static final int MAX_LOG_FILE_INTERVAL = 3 * 24 * 3600 * 1000;

    /**
     * The Constant MAX_LOG_FILE_SIZE.
     */
    private static final int MAX_LOG_FILE_SIZE = 4; // LOG的大小 4M

    /**
     * The Constant MAX_TRANS_LOG_FILE_SIZE.
     */
    private static final int MAX_TRANS_LOG_FILE_SIZE = 6; // trans_log的大小 6M
}
