// Stand-in for the crash-report SDK: only the members this app calls. It keeps crashes on the device and uploads nothing.
package com.yy.sdk.crashreport;

import android.content.Context;

import com.yy.sdk.crashreport.anr.ANRDetector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Crash capture set up once by init: a Java crash goes to the CrashCallback (before, during and
 * after it is handled) and is written to the crash file; nothing is sent anywhere.
 */
public final class CrashReport {

    /** Told about each crash; isNative is always false here (no native capture). */
    public interface CrashCallback {
        void preCrashCallback(boolean isNative, String crashId, String dumpFile, String dumpSymbolFile);

        void crashCallback(String crashId, boolean isNative, String dumpFile, String dumpSymbolFile, String logCatTail);

        void afterCrashCallback(String crashId, boolean isNative, String dumpFile, String dumpSymbolFile, String logCatTail);
    }

    /** Values that may change during the session, read when a crash is written. */
    public interface ExtInfoProvider {
        Map<String, String> getExtInfo();
    }

    public static final class Builder {
        Context context;
        String appId = "";
        String channelId = "";
        ILog logger;
        OkHttpClient httpClient;
        String imei = "";

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setLogger(ILog logger) {
            this.logger = logger;
            return this;
        }

        public Builder setHttpClient(OkHttpClient httpClient) {
            this.httpClient = httpClient;
            return this;
        }

        public Builder setImei(String imei) {
            this.imei = imei;
            return this;
        }
    }

    static volatile Builder sConfig;
    static volatile CrashCallback sCrashCallback;
    static volatile ExtInfoProvider sExtInfoProvider;
    static volatile ANRDetector.ANRListener sAnrListener;
    static volatile Throwable sLastThrowable;
    static final Map<String, String> sExtInfo = Collections.synchronizedMap(new HashMap<String, String>());
    static final List<String> sUploadLogs = Collections.synchronizedList(new ArrayList<String>());

    private CrashReport() {
    }

    /** Installs the crash handler for this process. */
    public static void init(Builder builder) {
        sConfig = builder;
        CrashHandler.install(builder.context);
        log("init appId=" + builder.appId + " channel=" + builder.channelId);
    }

    /** Applies another app id and channel to the running set-up (after a report). */
    public static void resetConfig(Context context, String appId, String channelId) {
        Builder config = sConfig != null ? sConfig : new Builder().setContext(context);
        config.setAppId(appId).setChannelId(channelId);
        sConfig = config;
    }

    /** No native or ANR monitor runs in this stand-in; only logged. */
    public static void startMonitor(Context context) {
        log("startMonitor");
    }

    public static void setExtInfo(Map<String, String> extInfo) {
        sExtInfo.clear();
        if (extInfo != null) {
            sExtInfo.putAll(extInfo);
        }
    }

    public static void addExtInfo(Map<String, String> extInfo) {
        if (extInfo != null) {
            sExtInfo.putAll(extInfo);
        }
    }

    public static void setExtInfoProvider(ExtInfoProvider provider) {
        sExtInfoProvider = provider;
    }

    public static void setCrashCallback(CrashCallback callback) {
        sCrashCallback = callback;
    }

    public static void setAnrListener(ANRDetector.ANRListener listener) {
        sAnrListener = listener;
    }

    /** The log files a crash report would carry. */
    public static void setUploadLogs(List<String> logs) {
        sUploadLogs.clear();
        if (logs != null) {
            sUploadLogs.addAll(logs);
        }
    }

    /** Remembers the throwable that is about to be reported; its crash entry names it. */
    public static void setLastThrowable(Throwable throwable) {
        sLastThrowable = throwable;
    }

    /** The crash file's path, or "" before init. */
    public static String getCrashReportFile() {
        CrashHandler handler = CrashHandler.instance();
        return handler == null ? "" : handler.crashFilePath();
    }

    public static boolean isUserLogEnabled() {
        return !sUploadLogs.isEmpty();
    }

    public static List<String> getUserLogFiles() {
        synchronized (sUploadLogs) {
            return new ArrayList<>(sUploadLogs);
        }
    }

    /** Crashes the calling thread, to try the capture. */
    public static void testCrash() {
        throw new RuntimeException("CrashReport.testCrash");
    }

    static void log(String msg) {
        Builder config = sConfig;
        if (config != null && config.logger != null) {
            config.logger.i("CrashReport", msg);
        }
    }
}
