package report;

import com.yy.hiidostatis.api.StatisContent;

import stats.sdk.core.inner.content.ContentFiller;
import stats.sdk.core.inner.util.CheckUtil;
import stats.sdk.core.inner.util.log.Logger;

public class ContentReportTask implements Runnable {

  public final FriendInfo2 reporter;
  public final String act;
  public final StatisContent content;

  public ContentReportTask(FriendInfo2 reporter,
                           String act,
                           StatisContent content) {
    this.reporter = reporter;
    this.act = act;
    this.content = content;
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
        act, content0, false, false, false, false, null);
  }
}
