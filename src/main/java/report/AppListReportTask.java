package report;

import com.yy.hiidostatis.api.StatisContent;
import com.yy.hiidostatis.defs.obj.Act;
import com.yy.mobile.util.MD5Utils;

import stats.sdk.core.inner.content.ContentFiller;
import stats.sdk.core.inner.util.crypto.CryptoUtil;
import stats.sdk.core.inner.util.log.Logger;

public class AppListReportTask implements Runnable {

  public final FriendInfo2 reporter;
  public final String applist;
  public final String appList2;
  public final long uid;
  public final String type;

  public AppListReportTask(FriendInfo2 reporter,
                           String applist,
                           String appList2,
                           long uid, String type) {
    this.reporter = reporter;
    this.applist = applist;
    this.appList2 = appList2;
    this.uid = uid;
    this.type = type;
  }

  @Override
  public void run() {
    if ((applist == null || applist.length() == 0) && (appList2 == null || appList2.length() == 0)) {
      Logger.warn(FriendInfo2.class, "applist is empty，no report applist !");
      return;
    }

    StatisContent content = new StatisContent();
    try {
      String act = Act.MBSDK_APPLIST.toString();
      ContentFiller.fillCommon(FriendInfo2.getContext(reporter), content, act,
          FriendInfo2.getOption(reporter).getAppKey());
      ContentFiller.fillExtra(FriendInfo2.getContext(reporter), content);

      String key = content.b("act");
      String time = content.b("time");
      // the DES key is derived from act, time and a fixed salt
      String des_key = MD5Utils.getMD5String(key + time + "<des-key-salt>").toLowerCase().substring(0, 8);
      String enc_applist = CryptoUtil.encrypt(applist, des_key);
      Logger.debug(FriendInfo2.class, "applist length is %d", enc_applist.length());
      content.a("uid", uid);
      content.a("type", type);
      content.a("applist", enc_applist);
      content.a("applist2", appList2);
      FriendInfo2.reportAct(reporter, Act.MBSDK_APPLIST, content, false, false, true);
    } catch (Throwable e) {
      Logger.error(FriendInfo2.class, "encrypt exception %s", e);
    }
  }
}
