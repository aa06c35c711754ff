package report;

import com.yy.hiidostatis.api.StatisContent;
import com.yy.hiidostatis.defs.obj.Act;
import com.yy.mobile.util.Base64Util;

import stats.sdk.core.inner.util.log.Logger;

public class SdkListReportTask implements Runnable {

  public final FriendInfo2 reporter;
  public final String sdkList;
  public final long uid;

  public SdkListReportTask(FriendInfo2 reporter,
                           String sdkList,
                           long uid) {
    this.reporter = reporter;
    this.sdkList = sdkList;
    this.uid = uid;
  }

  @Override
  public void run() {
    if (FriendInfo2.getContext(reporter) == null
        || sdkList == null || sdkList.length() == 0) {
      Logger.warn(FriendInfo2.class, "Input context is null || sdkList is null");
      return;
    }

    String json_data = sdkList;
    try {
      json_data = Base64Util.encode(json_data.getBytes("UTF-8"));
    } catch (Throwable e) {
      Logger.error(FriendInfo2.class, "encrypt exception %s", e);
    }
    StatisContent content = new StatisContent();
    content.a("uid", uid);
    content.a("sdklist", json_data);
    FriendInfo2.reportAct(reporter, Act.MBSDK_SDKLIST, content, true, true, false);
  }
}
