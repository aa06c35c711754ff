package report;

import com.yy.hiidostatis.defs.obj.EventElementInfo;
import com.yy.hiidostatis.defs.obj.EventInfo;
import com.yy.hiidostatis.defs.obj.Info;
import com.yy.hiidostatis.defs.obj.Property;

import stats.sdk.core.inner.util.CheckUtil;
import stats.sdk.core.inner.util.log.Logger;

public class DoubleEventReportTask implements Runnable {

  public final FriendInfo2 reporter;
  public final String eid;
  public final String label;
  public final double value;
  public final Property property;
  public final long uid;
  public DoubleEventReportTask(FriendInfo2 reporter,
                               String eid,
                               String label,
                               double value,
                               Property property,
                               long uid) {
    this.reporter = reporter;
    this.eid = eid;
    this.label = label;
    this.value = value;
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
        eid, String.valueOf(value));
    element.addParam(label);
    element.setProperty(property);
    info.addElem(element);
    String json = info.getResult();
    reporter.reportEvent(uid, json);
  }
}
