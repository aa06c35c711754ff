package report;

import android.net.wifi.WifiInfo;
import android.telephony.CellLocation;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import com.yy.hiidostatis.api.StatisContent;
import com.yy.hiidostatis.defs.interf.IStatisAPI;
import com.yy.hiidostatis.defs.obj.Act;
import com.yy.hiidostatis.inner.util.ArdUtil;

import stats.sdk.core.inner.util.log.Logger;

public class LocationReportTask implements Runnable {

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
   * 上报接口lon
   */
  public final double lon;
  /**
   * 上报接口lat
   */
  public final double lat;
  /**
   * 上报接口alt
   */
  public final double alt;


  public LocationReportTask(FriendInfo2 reporter,
                            IStatisAPI.ReportResult callback,
                            long uid,
                            double lon,
                            double lat,
                            double alt) {
    this.reporter = reporter;
    this.callback = callback;
    this.uid = uid;
    this.lon = lon;
    this.lat = lat;
    this.alt = alt;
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
    content.a("lon", lon);
    content.a("lat", lat);
    content.a("alt", alt);
    final CellLocation cid = ArdUtil.getCellId(FriendInfo2.getContext(reporter));
    if (cid != null) {
      if (cid instanceof GsmCellLocation) {
        GsmCellLocation gsmCellLocation = (GsmCellLocation) cid;
        content.a("ceid", gsmCellLocation.getCid());
        content.a("lac", gsmCellLocation.getLac());
      } else if (cid instanceof CdmaCellLocation) {
        CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) cid;
        content.a("ceid", cdmaCellLocation.getBaseStationId());
        content.a("lac", cdmaCellLocation.getNetworkId());
      }
    }
    final WifiInfo wifiInfo = ArdUtil.getWifiInfo(FriendInfo2.getContext(reporter));
    if (wifiInfo != null) {
      content.a("bssid", wifiInfo.getBSSID());
      content.a("ssid", wifiInfo.getSSID());
      content.a("rssi", wifiInfo.getRssi());
    }
    boolean result = FriendInfo2.reportAct(
        reporter,
        Act.MBSDK_LOCATION,
        content,
        true,
        true,
        false);
    if (callback != null) {
      callback.onReportResult(result);
    }
  }
}
