/*
 * Logs, as a warning, a failure of the batch insert-or-update of mine-messages; nothing is retried
 * or changed.
 */
package app.im.chat2;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class BatchInsertErrorConsumer implements Consumer<Throwable> {
    public final MineMessageCoreImpl core;

    public BatchInsertErrorConsumer(MineMessageCoreImpl core) {
        this.core = core;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.warn("ImMyMessageCoreImpl", "batchInsertOrUpdateMineMessage onError ", throwable);
    }
}
