package report;

import com.yy.hiidostatis.api.StatisContent;

import stats.sdk.core.inner.content.ContentFiller;

public class ActReportWithIdTask implements Runnable {

  public final FriendInfo2 reporter;
  public final StatisContent content;
  public final boolean encrypted;
  public final String act;
  public final boolean async;
  public final boolean withId;


  public ActReportWithIdTask(FriendInfo2 reporter,
                       boolean encrypted,
                       StatisContent content,
                       String act, boolean async, boolean withId) {
    this.reporter = reporter;
    this.encrypted = encrypted;
    this.content = content;
    this.act = act;
    this.async = async;
    this.withId = withId;
  }

  @Override
  public void run() {

    if (!encrypted) {
      ContentFiller.fillAct(content, act);
    }
    FriendInfo2.reportContent(reporter,
        act, content, true, encrypted, encrypted, async,  withId ? 0L : null);
  }
}
