package report;

import com.yy.hiidostatis.api.StatisContent;

import stats.sdk.core.inner.content.ContentFiller;
import stats.sdk.core.inner.util.CheckUtil;
import stats.sdk.core.inner.util.log.Logger;

public class ContentReportWithIdTask implements Runnable {

  public final FriendInfo2 reporter;
  public final String act;
  public final StatisContent content;
  public final boolean withId;

  public ContentReportWithIdTask(FriendInfo2 reporter,
                           String act,
                           StatisContent content, boolean withId) {
    this.reporter = reporter;
    this.act = act;
    this.content = content;
    this.withId = withId;
  }

  @Override
  public void run() {
    if (CheckUtil.isEmpty(act) || CheckUtil.hasEmpty(new StatisContent[]{content})) {
      Logger.error(ReportApi.class, "Input error! act is null || content is null ");
      return;
    }
    StatisContent content0 = content.c();
    ContentFiller.fillAct(content0, act);
    FriendInfo2.reportContent(reporter,
        act, content0, false, false, false, false, withId ? 0L : null);
  }
}
