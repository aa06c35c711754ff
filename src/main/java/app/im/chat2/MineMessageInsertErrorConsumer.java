/*
 * Error handler for the batch insert-or-update of mine messages: it only logs a warning with the
 * Throwable and notifies no listeners, unlike the delete error handlers.
 */
package app.im.chat2;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class MineMessageInsertErrorConsumer implements Consumer<Throwable> {

    public final MineMessageCoreImpl owner;

    public MineMessageInsertErrorConsumer(MineMessageCoreImpl mineMessageCore) {
        this.owner = mineMessageCore;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.warn("ImMyMessageCoreImpl", "batchInsertOrUpdateMineMessage onError ", throwable);
    }
}
