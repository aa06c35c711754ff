package report;

import com.yy.hiidostatis.api.StatisContent;
import com.yy.hiidostatis.defs.interf.IStatisAPI;
import com.yy.hiidostatis.defs.obj.Act;

import stats.sdk.core.inner.util.CheckUtil;
import stats.sdk.core.inner.util.log.Logger;

public class FeedbackReportTask implements Runnable {

  public final FriendInfo2 reporter;
  public final String feedbackContent;
  /**
   * 上报callBack
   */
  public final IStatisAPI.ReportResult callback;
  /**
   * 上报接口uid
   */
  public final long uid;
  /**
   * 上报接口fbid
   */
  public final String fbid;
  /**
   * 上报接口link
   */
  public final String link;
  /**
   * 上报接口remark
   */
  public final String remark;


  public FeedbackReportTask(FriendInfo2 reporter,
                            String feedbackContent,
                            IStatisAPI.ReportResult callback,
                            long uid,
                            String fbid,
                            String link,
                            String remark) {
    this.reporter = reporter;
    this.feedbackContent = feedbackContent;
    this.callback = callback;
    this.uid = uid;
    this.fbid = fbid;
    this.link = link;
    this.remark = remark;
  }

  @Override
  public void run() {
    if (FriendInfo2.getContext(reporter) == null || CheckUtil.isEmpty(feedbackContent)) {
      Logger.warn(FriendInfo2.class, "Input context is null||cont is null");
      if (callback != null) {
        callback.onReportResult(false);
      }
      return;
    }
    StatisContent content = new StatisContent();
    content.a("uid", uid);
    content.a("fbid", fbid);
    content.a("cont", feedbackContent);
    content.a("link", link);
    content.a("remk", remark);

    boolean result = FriendInfo2.reportAct(
        reporter,
        Act.MBSDK_FBACK,
        content,
        true,
        true,
        false);
    if (callback != null) {
      callback.onReportResult(result);
    }
  }
}
