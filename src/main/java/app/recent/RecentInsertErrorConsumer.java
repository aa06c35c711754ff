/*
 * Error handler for inserting or updating a recent channel: it logs the throwable at info level
 * and does not rethrow it.
 */
package app.recent;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class RecentInsertErrorConsumer implements Consumer<Throwable> {

    public final RecentVisitCoreImpl owner;

    public RecentInsertErrorConsumer(RecentVisitCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.info("RecentVisitCoreImpl", "insertOrUpdateRecentChannel error: %s", throwable);
    }
}
