/*
 * Error handler for the latest-1v1-message query: it logs a warning naming the buddy id and drops
 * the Throwable, so the unread-count query that the success path starts is not run here.
 */
package app.im.chat2;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class LastNotDelete1v1ErrorConsumer implements Consumer<Throwable> {

    public final Im1v1MsgDb db;
    public final long buddyId;

    public LastNotDelete1v1ErrorConsumer(Im1v1MsgDb im1v1MsgCore, long buddyId) {
        this.db = im1v1MsgCore;
        this.buddyId = buddyId;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.warn("ImDb", "queryLastNotDelete1v1Msg failed. buddyId = " + buddyId);
    }
}
