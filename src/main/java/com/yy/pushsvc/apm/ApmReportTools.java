/*
 * Sends timing and result-code reports for push operations to a reporter supplied from outside.
 * The per-operation methods build a URL of the form app id + "/android/" + operation and pass it
 * to reportApm. reportApm normalises the result code through changeCode before handing it to the
 * reporter. Nothing is sent until setApmReporter has stored a reporter, or when RegisterManager
 * reports the biz platform type.
 */
package com.yy.pushsvc.apm;

import com.norvino.apm.reporter.api.IReporter;
import com.yy.pushsvc.PushMgr;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.newregist.RegisterManager;
import com.yy.pushsvc.util.AppRuntimeUtil;

import java.util.HashMap;

public class ApmReportTools {

  public static final int SCODE = 50599;
  public static final String DEFAULT_APPID = "PUSH";
  /**
   * Null until setApmReporter is called; while it is null, reportApm drops every report without
   * logging.
   */
  public static IReporter mApmReporter;

  /**
   * Maps "200" to "0" and "0" to "-1" and returns any other code unchanged, so "500" stays "500";
   * a null code makes equals throw, the catch swallows it and null is returned.
   */
  public static String changeCode(String code) {
    String mCode = code;
    try {
      if (code.equals("0")) {
        mCode = "-1";
      }else if (code.equals("200")) {
        mCode = "0";
      }
    } catch (Throwable e) {
    }

    return mCode;
  }

  public static String getAppid() {
    int mappkey = AppRuntimeUtil.getAppKey(PushMgr.getInstace().getContext());
    // An app key of 0 falls back to DEFAULT_APPID, so a bind report goes to
    // "PUSH/android/bindUid", while key 1234 gives "1234/android/bindUid".
    return mappkey == 0 ? DEFAULT_APPID : String.valueOf(mappkey);
  }

  public static void reportApm(String url, long costtime, String resultcode, HashMap<String, String> extend) {
    try {
      // This check comes before the reporter check, so on the biz platform type nothing is
      // reported or logged.
      if (RegisterManager.getInstance().isBizPlatformType()) return;
      if (mApmReporter != null) {
        String sResultCode = changeCode(resultcode);
        mApmReporter.reportReturnCode(SCODE, url, costtime, sResultCode, extend);
        PushLog.inst().log("ApmReportTools,url = " + url + ",code=" + sResultCode);
      }
    } catch (Throwable e) {
      // Any failure, including one thrown by the reporter, is printed and not rethrown, so
      // reporting never breaks the caller.
      e.printStackTrace();
    }
  }

  public static void reportPushArrival(String Channel) {
  }

  public static void reportPushShow(String Channel) {
  }

  public static void reportPushClick(String Channel) {
  }

  public static void reportRegToken(long costtime, String resultcode) {
    reportApm(getAppid() + "/android/registerChannel", costtime, resultcode, null);
  }

  public static void reportBindUid(long costtime, String resultcode) {
    reportApm(getAppid() + "/android/bindUid", costtime, resultcode, null);
  }

  public static void reportUnBindUid(long costtime, String resultcode) {
    reportApm(getAppid() + "/android/unbindUid", costtime, resultcode, null);
  }

  public static void reportLogin(long costtime, String resultcode) {
    reportApm(getAppid() + "/android/pushLogin", costtime, resultcode, null);
  }

  public static void reportTemplate(long costtime, String resultcode) {
    reportApm(getAppid() + "/android/template", costtime, resultcode, null);
  }

  public static void reportPermission(long costtime, String resultcode) {
  }

  public static void reportOutLine(long costtime, String resultcode) {
    reportApm(getAppid() + "/android/outLine", costtime, resultcode, null);
  }

  public static void setApmReporter(IReporter aReporter) {
    mApmReporter = aReporter;
  }
}
