/*
 * Builds a ReportInfo2 from a challenge's details and web page diagnostics and passes it to the
 * given IRiskReport in one static call. Challenge fields are copied only when info is non-null.
 * The result code, message, page timings and errors, device id, SDK version, network values and
 * times always come from the arguments.
 */
package report.builder;

import com.platform.riskcontrol.sdk.core.report.IRiskReport;

import model.ChallengeInfo;

public class ReportHelper2 {
    public static void reportVerifyEvent(ChallengeInfo info, int netCode, String string,
                                         int ctm, int net, long challengeTime, int verifyResultCode,
                                         String devicedid, String webPageLoadTime, String webStatus, String webPageRuntimeError, String webPageSyntaxError, String webPageCrashError, IRiskReport mReport) {
        ReportContainer.ReportInfo2 reportInfo2=new ReportContainer.ReportInfo2();
        //c.设置errorcode
        reportInfo2.code = ""+netCode;
        reportInfo2.msg = string;
        // With a null info, the app, ip, lang, purpose, uid, method, type, rule and eventId fields
        // keep ReportInfo2's defaults.
        if (info != null) {
            reportInfo2.appid =  info.appId;
            reportInfo2.deviceId = info.deviceId;
            reportInfo2.userIP =  info.ip;
            reportInfo2.lang  =info.lang;
            reportInfo2.purpose = info.purpose;
            reportInfo2.uid = info.uid;
            //错误事件参数增加eventId = 1
            reportInfo2.eventId = "1";
            reportInfo2.method = info.methods;
            reportInfo2.challengeType = info.type;
            reportInfo2.ruleId = String.valueOf(info.rid);
        }
        reportInfo2.webPageLoadTime = webPageLoadTime;
        reportInfo2.webStatus = webStatus;
        reportInfo2.webPageRuntimeError = webPageRuntimeError;
        reportInfo2.webPageSyntaxError = webPageSyntaxError;
        reportInfo2.webPageCrashError = webPageCrashError;
        // Set after the info block, so the devicedid argument always replaces info.deviceId.
        reportInfo2.deviceId = devicedid;
        reportInfo2.sdkVersion = "2.0.8.0-cn";

        // net and ctm become decimal strings, e.g. ctm 2 gives ntm "2".
        reportInfo2.net = ""+net;
        reportInfo2.ntm = ""+ctm;
        reportInfo2.challengeTime = String.valueOf(challengeTime);
        reportInfo2.verifyResultCode = String.valueOf(verifyResultCode);

        // mReport is called without a null check, so callers must pass one.
        mReport.showVerifyViewWithInfoString(reportInfo2);
    }
}
