package report;

import com.yy.hiidostatis.api.StatisContent;
import com.yy.hiidostatis.defs.obj.Act;

import stats.sdk.core.inner.util.CheckUtil;
import stats.sdk.core.inner.util.log.Logger;

public class PushTokenReportTask implements Runnable {

  public final FriendInfo2 reporter;
  public final String token;
  public final long uid;

  public PushTokenReportTask(FriendInfo2 reporter,
                             String token,
                             long uid) {
    this.reporter = reporter;
    this.token = token;
    this.uid = uid;
  }

  @Override
  public void run() {
    if (FriendInfo2.getContext(reporter) == null || CheckUtil.isEmpty(token)) {
      Logger.warn(FriendInfo2.class, "Input context is null||token is null");
      return;
    }
    StatisContent content = new StatisContent();
    content.a("uid", uid);
    content.a("pushtoken", token);
    FriendInfo2.reportAct(reporter, Act.MBSDK_PUSH, content, true, true, false);
  }
}
