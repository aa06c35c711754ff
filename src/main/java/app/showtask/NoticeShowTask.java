/*
 * Show task for an app notice: show pushes the notice on the K_APP_SCOPE_NOTIFY_EVENT channel
 * through RxUtils and unlocks at once.
 */
package app.showtask;

import com.yy.mobile.util.RxUtils;
import com.yy.lorranex.common.proto.YypView;

public class NoticeShowTask extends BaseShowTask {

    public YypView.PbAppNotice notice;

    public NoticeShowTask(YypView.PbAppNotice notice) {
        this.notice = notice;
    }

    @Override
    public void lock() throws Exception {

    }

    @Override
    public void show() throws Exception {
        RxUtils.instance().push("K_APP_SCOPE_NOTIFY_EVENT", notice);
        unlock();
    }

    @Override
    public void unlock() {
        super.unlock();
    }
}
