/*
 * Builds ANRInfo reports: a crash id, the activity history, encoded report data and a list of
 * files to upload. An ANR report can gather the crash report file, optional user logs, recent
 * main-thread stacks from CatonChecker, the system's long error message, the newest file under
 * /data/anr, a crash log and the native traces path. clearFiles deletes the generated files
 * afterwards but keeps system traces.
 */
package com.yy.sdk.crashreport.anr;

import android.app.ActivityManager;

import crash.report.internal.core.DefaultRequestAdapterFactory;
import crash.report.internal.core.CrashLog;
import crash.report.internal.core.ReportEnv;

import com.yy.sdk.crashreport.ActivityHistory;
import com.yy.sdk.crashreport.CrashHandler;
import com.yy.sdk.crashreport.CrashReport;
import com.yy.sdk.crashreport.ReportInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.UUID;

public class ANRInfo extends ReportInfo {

    public static boolean sUploadWithUserLogs = true;

    public static String ANRBlock = "ANRBlock";

    public static final String TAG = "ANRInfo";

    /**
     * Rewrites main_stack.txt on each call and returns its path even when writing failed.
     */
    public static String generateANRFile() {
        String tracesFile = ReportEnv.getReportDir() + File.separator + "main_stack.txt";

        File anrFile = new File(tracesFile);
        try {
            if (!anrFile.exists()) {
                anrFile.createNewFile();
            }

            FileOutputStream fos = new FileOutputStream(anrFile);
            try {
                // The window covers the 10 000 ms before the call, for example from 90 000 to 100
                // 000 when the clock reads 100 000.
                String stackMsg = CatonChecker.getInstance().getCatonStacks(System.currentTimeMillis() - 10*1000,System.currentTimeMillis()).toString();
                byte[] tracesData = stackMsg.getBytes();
                fos.write(tracesData);
            } finally {
                fos.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return tracesFile;
    }

    public static ANRInfo generateANRInfo(
            ActivityManager.ProcessErrorStateInfo errorState) {
        ANRInfo report = new ANRInfo();

        report.crashId = ReportEnv.newCrashId();
        report.history = ActivityHistory.INSTANCE.getHistory();
        report.nyyData = ReportEnv.buildReportData(report.crashId, "ANR_CRASH", System.currentTimeMillis(), errorState.shortMsg, 0);
        final String CRASH_REPORT_FILE = CrashReport.getCrashReportFile();
        // The crash report file is added only when a path is returned.
        if (CRASH_REPORT_FILE.length() > 0) {
            report.fileList.add(CRASH_REPORT_FILE);
        }
        // User logs are attached only when both this class's flag and CrashReport's setting allow
        // it.
        if (sUploadWithUserLogs && CrashReport.isUserLogEnabled()) {
            report.fileList.addAll(CrashReport.getUserLogFiles());
        }
        String filePath = generateANRFile();
        report.fileList.add(filePath);

        //process error log
        String anrFile = generateErrorStateLogFile(report.crashId, errorState);
        report.fileList.add(anrFile);

        //traces.txt log
        String traces = getLastAnrFile();
        // This may be a fallback path that does not exist; clearFiles never deletes anything under
        // /data/anr.
        report.fileList.add(traces);

        String crashFile = generateCrashLog();
        report.fileList.add(crashFile);

        //native traces log
        String nativeTraces = AnrTracesInfo.getTracesPath();
        report.fileList.add(nativeTraces);

        return report;
    }

    //获取手机track文件
    public static String getLastAnrFile() {
        try {
            File dir = new File("/data/anr");
            File[] files = dir.listFiles();
            if (files == null) {
                return "/data/anr/traces.txt";
            }

            long lastModified = -1;
            String lastFile = "/data/anr/traces.txt";

            for (File f : files) {
                if (f.lastModified() > lastModified) {
                    lastModified = f.lastModified();
                    lastFile = f.getAbsolutePath();
                }
            }

            return lastFile;

        } catch (Exception e) {
        }
        return "/data/anr/traces.txt";
    }

    public static String generateCrashLog() {
        try {
            ReportEnv.prepareCrashInfo();
            // Failures are logged, and the crash log path is returned either way.
            CrashHandler.writeCrashInfo(31);
        } catch (Exception e) {
            CrashLog.error(TAG, "generateCrashLog", e);
        }
        return DefaultRequestAdapterFactory.getCrashLogPath();
    }

    public static String generateErrorStateLogFile(String guid, ActivityManager.ProcessErrorStateInfo errorStateInfo) {
        // Named crash_<guid>.log in the report directory and overwritten if it exists; a null
        // longMsg is caught, and the path is still returned.
        final String path = ReportEnv.getReportDir() + File.separator + "crash_" + guid + ".log";
        final File reportFile = new File(path);
        try {
            if (!reportFile.exists()) {
                reportFile.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(reportFile);
            try {
                byte[] data = errorStateInfo.longMsg.getBytes();
                fos.write(data);
            } finally {
                fos.close();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return path;
    }

    /**
     * Uses a random UUID instead of ReportEnv.newCrashId and attaches the given files exactly as
     * passed; with no arguments, the list stays empty.
     */
    public static ANRInfo generateMemoryStateInfo(ActivityManager.ProcessErrorStateInfo errorState, String... memory_state_files) {
        ANRInfo report = new ANRInfo();

        report.crashId = UUID.randomUUID().toString();
        report.history = ActivityHistory.INSTANCE.getHistory();
        report.nyyData = ReportEnv.buildReportData(report.crashId, "MEMORY_STATE", System.currentTimeMillis(), errorState.shortMsg, 0);

        for (String s : memory_state_files) {
            report.fileList.add(s);
        }
        return report;
    }

    /**
     * Deletes every listed file that exists, skipping null entries, entries equal to the exact
     * name "traces.txt" and system ANR traces under /data/anr.
     */
    @Override
    public void clearFiles(List<String> fileList){
        for(String file :fileList){
            if(file == null || file.equals("traces.txt") || file.startsWith("/data/anr/")){
                continue;
            }

            File f = new File(file);
            if(f.exists()){
                f.delete();
            }
        }
    }

    /**
     * Affects only reports built by later generateANRInfo calls.
     */
    public static void setANRUploadWithUserLog(boolean uploadWithUserLogs) {
        sUploadWithUserLogs = uploadWithUserLogs;
    }
}
