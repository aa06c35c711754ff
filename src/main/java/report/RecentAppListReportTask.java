package report;

import com.yy.hiidostatis.api.StatisContent;
import com.yy.hiidostatis.defs.obj.Act;
import com.yy.mobile.util.MD5Utils;

import stats.sdk.core.inner.content.ContentFiller;
import stats.sdk.core.inner.util.crypto.CryptoUtil;
import stats.sdk.core.inner.util.log.Logger;

public class RecentAppListReportTask implements Runnable {

  public final FriendInfo2 reporter;
  public final String userAppList;
  public final String systemAppList;
  public final long uid;

  public RecentAppListReportTask(FriendInfo2 reporter,
                                 String userAppList,
                                 String systemAppList,
                                 long uid) {
    this.reporter = reporter;
    this.userAppList = userAppList;
    this.systemAppList = systemAppList;
    this.uid = uid;
  }

  @Override
  public void run() {
    if ((userAppList == null || userAppList.length() == 0)
        && (systemAppList == null || systemAppList.length() == 0)) {
      Logger.warn(ReportApi.class, "applist is empty，no report applist !");
      return;
    }

    StatisContent content = new StatisContent();
    try {
      String act = Act.MBSDK_RECENT_APPLIST.toString();
      ContentFiller.fillCommon(FriendInfo2.getContext(reporter), content, act,
          FriendInfo2.getOption(reporter).getAppKey());
      ContentFiller.fillExtra(FriendInfo2.getContext(reporter), content);
      String key = content.b("act");
      String time = content.b("time");
      // the DES key is derived from act, time and a fixed salt
      String des_key = MD5Utils.getMD5String(key + time + "<des-key-salt>").toLowerCase().substring(0, 8);
      content.a("uid", uid);

      String userAppEnc = userAppList == null ? "" : userAppList;
      String sysAppEnc = systemAppList == null ? "" : systemAppList;
      String enc_userapplist = CryptoUtil.encrypt(userAppEnc, des_key);
      String enc_sysapplist = CryptoUtil.encrypt(sysAppEnc, des_key);

      content.a("userapp", enc_userapplist);
      content.a("systemapp", enc_sysapplist);

      Logger.debug(ReportApi.class, "applist length is %d", enc_userapplist.length());
      FriendInfo2.reportAct(reporter, Act.MBSDK_RECENT_APPLIST, content, false, false, true);
    } catch (Throwable e) {
      Logger.error(ReportApi.class, "encrypt exception %s", e);
    }
  }
}
