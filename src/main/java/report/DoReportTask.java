package report;

import com.yy.hiidostatis.api.StatisContent;
import com.yy.hiidostatis.defs.obj.Act;

import stats.sdk.core.inner.ServerTimeProvider;
import stats.sdk.core.inner.util.info.InstallInfo;
import stats.sdk.core.inner.util.log.Logger;

public class DoReportTask implements Runnable {

  public final FriendInfo2 reporter;
  /**
   * 上报接口uid
   */
  public final long uid;

  public DoReportTask(FriendInfo2 reporter,
                      long uid) {
    this.reporter = reporter;
    this.uid = uid;
  }

  @Override
  public void run() {
    StatisContent content = new StatisContent();
    content.a("uid", uid);

    content.a("htype", InstallInfo.getHType(FriendInfo2.getContext(reporter)));
    content.a("hfrom", InstallInfo.getHFrom(FriendInfo2.getContext(reporter)));
    content.a("htime", InstallInfo.getHTime(FriendInfo2.getContext(reporter)));
    content.a("sdpm", InstallInfo.getSdpm(FriendInfo2.getContext(reporter)));
    content.a("oddid", InstallInfo.getOddid(FriendInfo2.getContext(reporter)));

    try {
      content.a("srvtm", ServerTimeProvider.getInstance(FriendInfo2.getContext(reporter),
          FriendInfo2.getOption(reporter)).getServerTime());
    } catch (Throwable e) {
      Logger.error(this, "get srvtm error,%s", e);
    }

    FriendInfo2.reportAct(reporter, Act.MBSDK_DO, content, true, true, true);
  }
}
