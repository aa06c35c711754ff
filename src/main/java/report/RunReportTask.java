package report;

import android.net.wifi.WifiInfo;

import com.yy.hiidostatis.api.StatisContent;
import com.yy.hiidostatis.defs.obj.Act;
import com.yy.hiidostatis.inner.util.ArdUtil;

public class RunReportTask implements Runnable {

  public final FriendInfo2 reporter;
  /**
   * 上报接口uid
   */
  public final long uid;

  public RunReportTask(FriendInfo2 reporter,
                       long uid) {
    this.reporter = reporter;
    this.uid = uid;
  }

  @Override
  public void run() {
    FriendInfo2.setRunTime(reporter, System.currentTimeMillis());
    StatisContent content = new StatisContent();
    content.a("uid", uid);
    content.a("rot", ArdUtil.isRoot() ? 1 : 0);
    final WifiInfo wifiInfo = ArdUtil.getWifiInfo(FriendInfo2.getContext(reporter));
    if (wifiInfo != null) {
      content.a("bssid", wifiInfo.getBSSID());
      content.a("ssid", wifiInfo.getSSID());
      content.a("rssi", wifiInfo.getRssi());
    }
    FriendInfo2.reportAct(reporter, Act.MBSDK_RUN, content, true, true, true);
  }
}
