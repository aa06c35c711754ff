/*
 * Sends one count metric through WellatoReport. It skips the report when the count name or the
 * interface name is null or empty, but an empty desc is still sent.
 */
package login.report;

import android.text.TextUtils;

import com.yy.platform.loginlite.WellatoReport;

public class CountReporter {

    public static void report(String checkCountName, String interName, String desc, int code) {
        if (TextUtils.isEmpty(checkCountName) || TextUtils.isEmpty(interName)) {
            return;
        }

        ReportData reportData = new ReportData(checkCountName, interName, desc, code);

        WellatoReport.getInstance().reportCount2Metric(reportData);
    }
}
