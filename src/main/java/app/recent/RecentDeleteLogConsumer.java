/*
 * Success handler for deleting recent channels by topSid that logs the Integer result at info
 * level.
 */
package app.recent;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class RecentDeleteLogConsumer implements Consumer<Integer> {

    public final RecentVisitCoreImpl owner;

    public RecentDeleteLogConsumer(RecentVisitCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Integer ret) throws Exception {
        MLog.info("RecentVisitCoreImpl", "deleteRecentChannelByTopSid info: %s", ret);
    }
}
