package com.yy.mobile.crash;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import app.auth.LoginManager;
import app.feedback2.FeedbackSuggester;

import com.yy.mobile.http.OkFetcher;
import com.yy.mobile.lifecycle.AppActiveDelegate;
import com.yy.mobile.mem.ResMemChecker;
import com.yy.mobile.middleware.Logger;
import com.yy.mobile.ui.utils.Utils;
import com.yy.mobile.util.AppMetaDataUtil;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.log.LogcatCollector;
import com.yy.mobile.util.log.MLog;
import com.yy.sdk.crashreport.CrashReport;
import com.yy.sdk.crashreport.anr.ANRDetector;
import com.yy.sdk.crashreport.anr.CatonChecker;

import app.service.ServiceLocator;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import k.B;

import tv.athena.klog.api.ILogService;

/**
 * @Description 崩溃sdk
 */
public class CrashSdk {

  public static final String TAG = "CrashSdk";

  public static void addCrashExtInfo(Map<String, String> extMap) {
    // A null map is skipped.
    if (extMap != null) {
      CrashReport.addExtInfo(extMap);
    }
  }

  public static ILogService getLogService() {
    return ServiceLocator.get(ILogService.class);
  }

  /**
   * 初始化crashSdk
   *
   * @param context
   */
  public static void initCrashSDK(Context context, Logger.CrashInterface crashInterface) {
    // Any failure during SDK setup is logged and swallowed; the crash callback and ANR listener
    // below are still registered even then.
    try {
      CrashReport.Builder builder = new CrashReport.Builder();
      builder.setContext(context);
      builder.setAppId("YOUR_CRASH_APP_ID");
      builder.setChannelId(AppMetaDataUtil.getChannelID(context));
      builder.setLogger(new CrashSDKLogAdapter());
      B.a_2 b = OkFetcher.fetch("crash-sdk");
      b.a(3000L, TimeUnit.MILLISECONDS);
      b.c(5000L, TimeUnit.MILLISECONDS);
      b.b(3000L, TimeUnit.MILLISECONDS);
      builder.setHttpClient(b.a());
      builder.setImei(CommonUtils.getImei());
      CrashReport.init(builder);
      // Caton checking and monitoring start only when the APK ABI string contains no "x86".
      if (!CommonUtils.getApkAbi().contains("x86")) {
        CatonChecker.getInstance().start(53L);
        CrashReport.startMonitor(context);
      }
      // These values are fixed at init; the provider below returns values that can change during
      // the session.
      CrashReport.setExtInfo(makeExtMap());
      CrashReport.setExtInfoProvider(() -> {
        Map<String, String> extMap = new HashMap<>();
        extMap.put("trim-history", AppActiveDelegate.INSTANCE.getTrimHistory());
        extMap.put("heap-history", ResMemChecker.INSTANCE.getHeapList().toString());
        extMap.put("bg", AppActiveDelegate.INSTANCE.getBgTime());
        extMap.put("hash", "73d41c6");//commit hash
        // Numbers are turned into strings by concatenating with "".
        extMap.put("pid", android.os.Process.myPid() + "");
        extMap.put("uid", LoginManager.getInstance().getUserId() + "");
        return extMap;
      });

    } catch (Throwable e) {
      com.yy.mobile.util.log.MLog.error(TAG, e);
    }
    CrashReport.setCrashCallback(new CrashReport.CrashCallback() {
      @Override
      public void preCrashCallback(boolean isNative, final String crashId, String dumpFile,
          String dumpSymbolFile) {
        // Builds the upload list before the crash is handled; with no crashInterface, only
        // log-service and internal log files are attached.
        if (crashInterface != null)
          setUploadLog(crashInterface.onCrashUploadFile());
        else
          setUploadLog(null);
      }

      @Override
      public void afterCrashCallback(String crashId, boolean isNative, String dumpFile,
          String dumpSymbolFile, String logCatTail) {

      }

      @Override
      public void crashCallback(String crashId, boolean isNative, String dumpFile, String dumpSymbolFile, String logCatTail) {
        MLog.error(TAG, "crashCallback start crashId:" + crashId + " isNativeCrash:" + isNative + " dumpFile:" + dumpFile + " dumpSymbolFile:" + dumpSymbolFile);
        // Only native crashes also get an entry in uncaught_exception.txt that records the dump
        // file path.
        if (isNative) {
          writeNativeCrashToLog(crashId, dumpFile);
        }
        MLog.error(TAG, "crashCallback over");
      }
    });
    CrashReport.setAnrListener(new ANRDetector.ANRListener() {
      @Override
      public void onANRDetected(ActivityManager.ProcessErrorStateInfo anrError) {

      }
    });
  }


  public static Map<String, String> makeExtMap() {
    // Version values are literals here, so they must be kept in step with the build.
    MLog.info(TAG, "versionCode:10504");
    Map<String, String> extMap = new HashMap<>();
    extMap.put("v", "7.17.7:10504");
    extMap.put("heap", CommonUtils.formatSize(Runtime.getRuntime().maxMemory()));
    extMap.put("display", Build.DISPLAY);
    extMap.put("apk", CommonUtils.getApkAbi());
    extMap.put("cpu", CommonUtils.cpuAbi());
    return extMap;
  }

  /**
   * Accepts null; errors from close() are logged, never thrown.
   */
  public static void safeClose(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (Exception e) {
        Log.e("FileUtil", "Empty Catch on safeClose", e);

      }
    }
  }

  public static void setUploadLog(List<File> logFiles) {
    // Flush first so the newest log-service lines are on disk before the files are listed.
    getLogService().flush();
    //取日志服务中的日志文件
    File[] ListLogFile = getLogService().fileLogList();
    List<String> listUploadLog = new ArrayList<>();
    // At most 5 matching log-service files are kept, and the loop stops once 5 are collected;
    // third-party and internal files added below are not capped.
    for (File logFile : ListLogFile) {
      //最多上传5个
      if (listUploadLog.size() < 5) {
        if (FeedbackSuggester.isSydeDexLog(logFile.getAbsolutePath()))
          listUploadLog.add(logFile.getAbsolutePath());
      } else {
        break;
      }
    }
    //获取三方log
    if (logFiles != null) {
      for (File f : logFiles) {
        listUploadLog.add(f.getAbsolutePath());
      }
    }
    //取内部日志文件夹下的log
    List<String> absolutePathList = Utils.getInternalLogFiles();
    for (String absolutePath: absolutePathList) {
      if (FeedbackSuggester.isSydeDexLog(absolutePath))
        listUploadLog.add(absolutePath);
    }
    CrashReport.setUploadLogs(listUploadLog);
  
  }

  /**
   * 在崩溃前获取logcat
   */
  @SuppressLint("CheckResult")
  public static void uploadLogcatOnCrash() {
    // Collects logcat into logcat_before_crash.txt in the log directory; failures are logged, not
    // thrown.
    try {
      LogcatCollector.collectLogCat(MLog.getLogPath() +
          File.separator + "logcat_before_crash.txt", 20 * 1000);
    } catch (Throwable e) {
      MLog.error(TAG, "uploadLogcatOnCrash", e);
    }
  }

  public static void writeBytesToFile(File file, byte[] bytes, boolean append, boolean sync) throws IOException {
    // Does nothing if the file or bytes are null. Errors while creating the file are only logged,
    // so opening it below then throws IOException.
    if (bytes != null && file != null) {
      if (!file.exists()) {
        try {
          File parentFile = file.getParentFile();
          if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
          }
          file.createNewFile();
        } catch (Exception e) {
          Log.e("FileUtil", "Empty Catch on createNewFile", e);

        }
      }

      FileOutputStream fout = null;
      try {
        fout = new FileOutputStream(file, append);
        fout.write(bytes, 0, bytes.length);
        fout.flush();
        // With sync, the data is forced to storage before returning, so it survives if the process
        // dies right after.
        if (sync) {
          FileDescriptor fd = fout.getFD();
          if (fd != null) {
            fd.sync();
          }
        }
      } finally {
        safeClose(fout);
      }

    }
  }

  /**
   * java写入文件
   *
   * @param crashId
   * @param aCrash
   */
  public static void writeNativeCrashToLog(String crashId, String aCrash) {
    // Appends a timestamped entry; every failure is logged so the crash callback never throws from
    // here. The "kk" pattern gives hours 1-24.
    String targetExceptionName = "java.lang.Throwable";
    try {
      String time = "";
      try {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        time = CommonUtils.getSimpleDateFormat("yyyy-MM-dd kk:mm:ss.SSS").format(calendar.getTime());
      } catch (Throwable ex) {
        MLog.error(TAG, "writeNativeCrashToLog", ex);
      }

      if (time == null) {
        time = "";
      }

      String log = " Exception occurs at " + targetExceptionName + ": NativeCrashException : \n";
      log += "crashId:" + crashId + "\n";
      log += "dumpFile:" + aCrash;

      File file = new File(MLog.getLogPath(), "uncaught_exception.txt");

      // A file over 2 * 1024 * 1024 = 2,097,152 bytes is deleted, so this entry starts a fresh
      // file and the file's growth stays bounded.
      if (file.exists() && file.length() > 2 * 1024 * 1024) {
        try {
          file.delete();
          file = new File(MLog.getLogPath(), "uncaught_exception.txt");
        } catch (Throwable ex) {
          MLog.error(TAG, "writeNativeCrashToLog delete", ex);
        }
      }

      // Two leading newlines separate this entry from the previous one.
      log = "\n\n" + time + " " + log;
      try {
        writeBytesToFile(file, log.getBytes(), true, true);
      } catch (Throwable ex) {
        MLog.error(TAG, "writeNativeCrashToLog", ex);
      }
    } catch (Throwable e) {
      MLog.error(TAG, "writeNativeCrashToLog", e);
    }
  }
}
