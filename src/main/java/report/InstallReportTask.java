package report;

import com.yy.hiidostatis.api.StatisContent;
import com.yy.hiidostatis.defs.interf.IStatisAPI;
import com.yy.hiidostatis.defs.obj.Act;

import stats.sdk.core.inner.util.info.InstallInfo;
import stats.sdk.core.inner.util.log.Logger;

public class InstallReportTask implements Runnable {

  public final FriendInfo2 reporter;
  /**
   * 上报callBack
   */
  public final IStatisAPI.ReportResult callback;

  /**
   * 上报接口new
   */
  public final int isNew;


  public InstallReportTask(FriendInfo2 reporter,
                           IStatisAPI.ReportResult callback,
                           int isNew) {
    this.reporter = reporter;
    this.callback = callback;
    this.isNew = isNew;
  }

  @Override
  public void run() {
    if (FriendInfo2.getContext(reporter) == null) {
      Logger.warn(ReportApi.class, "Input context is null");
      if (callback != null) {
        callback.onReportResult(false);
      }
      return;
    }
    StatisContent content = new StatisContent();
    content.a("new", isNew);

    content.a("htype", InstallInfo.getHType(FriendInfo2.getContext(reporter)));
    content.a("hfrom", InstallInfo.getHFrom(FriendInfo2.getContext(reporter)));
    content.a("htime", InstallInfo.getHTime(FriendInfo2.getContext(reporter)));
    content.a("sdpm", InstallInfo.getSdpm(FriendInfo2.getContext(reporter)));
    content.a("oddid", InstallInfo.getOddid(FriendInfo2.getContext(reporter)));

    boolean result = FriendInfo2.reportAct(
        reporter,
        Act.MBSDK_INSTALL,
        content,
        true,
        true,
        true);
    if (callback != null) {
      callback.onReportResult(result);
    }
  }
}
