/*
 * Error handler for deleting recent channels by topSid: it logs the throwable at info level and
 * does not rethrow it.
 */
package app.recent;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class RecentDeleteErrorConsumer implements Consumer<Throwable> {

    public final RecentVisitCoreImpl owner;

    public RecentDeleteErrorConsumer(RecentVisitCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.info("RecentVisitCoreImpl", "deleteRecentChannelByTopSid error: %s", throwable);
    }
}
