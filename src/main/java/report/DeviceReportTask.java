package report;

import com.yy.hiidostatis.api.StatisContent;
import com.yy.hiidostatis.defs.interf.IStatisAPI;
import com.yy.hiidostatis.defs.obj.Act;
import com.yy.hiidostatis.inner.util.ArdUtil;

import stats.sdk.core.inner.util.log.Logger;

public class DeviceReportTask implements Runnable {

  public final FriendInfo2 reporter;
  /**
   * 上报callBack
   */
  public final IStatisAPI.ReportResult callback;
  /**
   * 上报接口uid
   */
  public final long uid;

  /**
   * 额外上报内容
   **/
  public final StatisContent extra;

  public DeviceReportTask(FriendInfo2 reporter,
                          IStatisAPI.ReportResult callback,
                          long uid,
                          StatisContent extra) {
    this.reporter = reporter;
    this.callback = callback;
    this.uid = uid;
    this.extra = extra;
  }

  @Override
  public void run() {
    if (FriendInfo2.getContext(reporter) == null) {
      Logger.warn(FriendInfo2.class, "Input context is null");
      if (callback != null) {
        callback.onReportResult(false);
      }
      return;
    }
    StatisContent content = new StatisContent();
    content.a("uid", uid);
    content.a("cpunum", ArdUtil.getCpuNum());
    content.a("cpu", ArdUtil.getMaxCpuFreq());
    content.a("memory", ArdUtil.getTotalMemory(FriendInfo2.getContext(reporter)));
    content.a("rot", ArdUtil.isRoot() ? 1 : 0);
    if (extra != null) {
      content.a(extra, true);
    }
    boolean result = FriendInfo2.reportAct(
        reporter,
        Act.MBSDK_SDKDEVICE,
        content,
        true,
        true,
        false);
    if (callback != null) {
      callback.onReportResult(result);
    }
  }
}
