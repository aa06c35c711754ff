/*
 * Turns a verification report record into calls on an injected IRiskBaseReporter.
 * showVerifyViewWithInfoString flattens the record with buildReportMap and then sends three
 * reports: the map as statistic content, a count of 1 under showVerifyView, and a return code that
 * carries the challenge time and the result code. The last two share one report id taken from
 * ReportContainer. With no reporter set, it only logs.
 */
package report.builder;

import com.platform.riskcontrol.sdk.core.report.IRiskBaseReporter;
import com.platform.riskcontrol.sdk.core.report.IRiskReport;

import java.util.HashMap;
import java.util.Map;
import com.yy.mobile.util.log.Logger2;

public class DefaultRiskReporter implements IRiskReport {

    public IRiskBaseReporter reporter;

    public DefaultRiskReporter(IRiskBaseReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void showVerifyViewWithInfoString(ReportContainer.ReportInfo2 infoContent) {

        // The map is built before the null check, so infoContent must be non-null even when no
        // reporter is set.
        Map<String, String> mapContent = buildReportMap(infoContent);

        IRiskBaseReporter iReporter = this.reporter;
        if (iReporter != null) {
            iReporter.reportStatisticContent(ReportContainer.ReportKey.statisticKey, mapContent);
            // The id is looked up once by method name and reused by both event reports below.
            String reportId = ReportContainer.getInstance().getReportId("showVerifyViewWithInfoString");
            iReporter.reportCount(ReportContainer.ReportKey.eventKey, reportId, "showVerifyView", 1L);
            // challengeTime must hold a decimal number, e.g. "1500" gives 1500; a null or
            // non-numeric value makes Long.valueOf throw NumberFormatException.
            iReporter.reportReturnCode(ReportContainer.ReportKey.eventKey, reportId, Long.valueOf(infoContent.challengeTime), infoContent.code);
        } else {
            Logger2.log("DefaultRiskReporter", "iReporter = null, can not report!");
        }
    }

    /**
     * Static, so the map can be built without an instance; its keys are the names the reporter
     * receives, so renaming a key changes the reported data.
     */
    public static Map<String, String> buildReportMap(ReportContainer.ReportInfo2 infoContent) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("uid", String.valueOf(infoContent.uid));
        map.put("userIP", infoContent.userIP);
        map.put("appid", infoContent.appid);
        map.put("lang", infoContent.lang);
        map.put("target_uid", infoContent.targetUid);
        // termType, clientVer and mbos are static on ReportInfo2 rather than per record, so every
        // report carries the same values.
        map.put("term_type", "" + ReportContainer.ReportInfo2.termType);
        map.put("purpose", infoContent.purpose);
        map.put("deviceId", infoContent.deviceId);
        map.put("method", infoContent.method);
        map.put("challenge_type", infoContent.challengeType);
        map.put("code", infoContent.code);
        map.put("msg", infoContent.msg);
        map.put("retry", infoContent.retry);
        map.put("clientver", ReportContainer.ReportInfo2.clientVer);
        map.put("sdkver", infoContent.sdkVersion);
        map.put("eventid", infoContent.eventId);
        map.put("mbos", ReportContainer.ReportInfo2.mbos);
        map.put("ntm", infoContent.ntm);
        map.put("net", "" + infoContent.net);

        map.put("eventaliae", infoContent.eventAlias);
        map.put("ruleid", infoContent.ruleId);
        map.put("challengtime", infoContent.challengeTime);
        map.put("verifyresultcode", infoContent.verifyResultCode);
        map.put("webpageloadtime", infoContent.webPageLoadTime);
        map.put("webstatus", infoContent.webStatus);
        map.put("webpageruntimeerror", infoContent.webPageRuntimeError);
        map.put("webpagesyntaxerror", infoContent.webPageSyntaxError);
        map.put("webpagecrasherror", infoContent.webPageCrashError);
        return map;
    }
}
