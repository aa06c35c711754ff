/*
 * Logs the process name, background flag and crash summary at each of the three crash-reporting
 * stages. Only the main crash stage also records a crash time through PushFileHelper.
 */
package com.yy.pushsvc.thirdparty;

import com.yy.pushsvc.PushFileHelper;
import com.yy.pushsvc.util.PushLog;
import com.yy.sdk.crashreport.CrashReport;

public class PushCrashReportCallBack implements CrashReport.CrashCallback {

    @Override
    public void preCrashCallback(boolean background, String processName, String summary, String content) {
        PushLog.inst().log("PushCrashReportCallBack error " + processName + " - " + background + " - " + summary);
    }

    @Override
    public void crashCallback(String processName, boolean background, String summary, String content, String logcat) {
        PushLog.inst().log("PushCrashReportCallBack error " + processName + " - " + background + " - " + summary);
        // The label depends only on the background flag: true stores "native" and false stores
        // "java". The content and logcat arguments are never read.
        PushFileHelper.instance().setCrashTimeToCrashInfo(background ? "native" : "java");
    }

    @Override
    public void afterCrashCallback(String processName, boolean background, String summary, String content, String logcat) {
        PushLog.inst().log("PushCrashReportCallBack error " + processName + " - " + background + " - " + summary);
    }
}
