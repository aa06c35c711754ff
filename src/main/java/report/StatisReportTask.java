package report;

import com.yy.hiidostatis.api.StatisContent;

import stats.sdk.core.inner.content.ContentFiller;
import stats.sdk.core.inner.util.CheckUtil;
import stats.sdk.core.inner.util.log.Logger;

public class StatisReportTask implements Runnable {

  public final FriendInfo2 reporter;
  public final String act;
  public final StatisContent content;
  public final boolean encrypted;
  public final boolean async;


  public StatisReportTask(FriendInfo2 reporter,
                          String act,
                          StatisContent content, boolean encrypted, boolean async) {
    this.reporter = reporter;
    this.act = act;
    this.content = content;
    this.encrypted = encrypted;
    this.async = async;
  }

  @Override
  public void run() {
    if (FriendInfo2.getContext(reporter) == null
        || CheckUtil.isEmpty(act) || CheckUtil.hasEmpty(new StatisContent[]{content})) {
      Logger.error(ReportApi.class,
          "Input error! context is null || act is null || content is null ");
      return;
    }
    try {
      if (!encrypted) {
        ContentFiller.fillAct(content, act);
      }
      StatisContent newContent = FriendInfo2.addCommonParams(reporter, content, false);
      FriendInfo2.getSender(reporter).send(FriendInfo2.getContext(reporter),
          act, newContent, encrypted, encrypted, async);
    } catch (Throwable e) {
      e.printStackTrace();
    }

  }


}
