/*
 * Success handler for inserting or updating a recent channel that logs the returned
 * RecentChannelInfo at info level and does nothing else.
 */
package app.recent;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.recent.RecentChannelInfo;

import io.reactivex.functions.Consumer;

public class RecentInsertLogConsumer implements Consumer<RecentChannelInfo> {

    public final RecentVisitCoreImpl owner;

    public RecentInsertLogConsumer(RecentVisitCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public void accept(RecentChannelInfo ret) throws Exception {
        MLog.info("RecentVisitCoreImpl", "insertOrUpdateRecentChannel info: %s", ret);
    }
}
