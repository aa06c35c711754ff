/*
 * Handles the result of querying the latest non-deleted 1v1 message with one buddy: a present
 * result is passed to the db's notifyLatestMsg, and in every case an unread-count query for that
 * buddy and the signed-in user is started afterwards.
 */
package app.im.chat2;

import app.optional.Optional;
import app.core.CoreManager;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.Im1v1MsgInfo;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public class LastNotDelete1v1Consumer implements Consumer<Optional<Im1v1MsgInfo>> {

    public final long buddyId;
    public final Im1v1MsgDb db;

    public LastNotDelete1v1Consumer(Im1v1MsgDb im1v1MsgCore, long buddyId) {
        this.db = im1v1MsgCore;
        this.buddyId = buddyId;
    }

    @Override
    public void accept(Optional<Im1v1MsgInfo> optional) throws Exception {
        MLog.verbose("ImDb", "queryLastNotDelete1v1Msg success notify. buddyId = " + buddyId);
        if (optional.isPresent()) {
            // A present but null value still reaches notifyLatestMsg below; this check only guards
            // the debug log from reading msgText on null.
            if (optional.get() != null) {
                MLog.debug("ImDb", "queryLastNotDelete1v1Msg buddyId=" + buddyId + ",text=" + optional.get().msgText);
            }
            db.notifyLatestMsg(buddyId, optional.get());
        }
        // Runs even when no message was found; the count result is discarded by the empty consumer
        // and failures are only logged by Unread1v1CountErrorConsumer.
        db.queryCountOf1v1UnreadMsg(buddyId, CoreManager.getAuthCore().getUserId())
                .subscribe(Functions.emptyConsumer(), new Unread1v1CountErrorConsumer(this));
    }
}
