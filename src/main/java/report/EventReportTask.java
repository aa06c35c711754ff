package report;

import com.yy.hiidostatis.defs.obj.EventElementInfo;
import com.yy.hiidostatis.defs.obj.EventInfo;
import com.yy.hiidostatis.defs.obj.Info;
import com.yy.hiidostatis.defs.obj.Property;

import stats.sdk.core.inner.util.CheckUtil;
import stats.sdk.core.inner.util.log.Logger;

public class EventReportTask implements Runnable {

  public final FriendInfo2 reporter;
  public final String eid;
  public final String label;
  public final Property property;
  public final long uid;
  public EventReportTask(FriendInfo2 reporter,
                         String eid,
                         String label,
                         Property property,
                         long uid) {
    this.reporter = reporter;
    this.eid = eid;
    this.label = label;
    this.property = property;
    this.uid = uid;
  }

  @Override
  public void run() {
    if (CheckUtil.isEmpty(eid)) {
      Logger.error(this, "eid is not allow null.");
      return;
    }

    if (eid.getBytes().length > 256) {
      Logger.warn(this, "eid[%s] bytes[%d] must under %d bytes.",
          eid, eid.getBytes().length, 256);
    }
    if (!CheckUtil.isEmpty(label)
        && label.getBytes().length > 256) {
      Logger.warn(this, "label[%s] bytes[%d] must under %d bytes.",
          label, label.getBytes().length, 256);
    }
    // 封装内容
    Info<EventElementInfo> info = new EventInfo();
    EventElementInfo element = new EventElementInfo(
        eid, 1);
    element.addParam(label);
    element.setProperty(property);
    info.addElem(element);
    String json = info.getResult();
    reporter.reportEvent(uid, json);
  }
}
