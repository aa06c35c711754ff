package report;

import com.yy.hiidostatis.api.StatisContent;

import stats.sdk.core.inner.content.ContentFiller;

public class ActReportTask implements Runnable {

  public final FriendInfo2 reporter;
  public final StatisContent content;
  public final boolean encrypted;
  public final String act;
  public final boolean async;


  public ActReportTask(FriendInfo2 reporter,
                       boolean encrypted,
                       StatisContent content,
                       String act, boolean async) {
    this.reporter = reporter;
    this.encrypted = encrypted;
    this.content = content;
    this.act = act;
    this.async = async;
  }

  @Override
  public void run() {

    if (!encrypted) {
      ContentFiller.fillAct(content, act);
    }
    FriendInfo2.reportContent(reporter,
        act, content, true, encrypted, encrypted, async, null);
  }
}
