/*
 * Logs, as a warning, a failure of the batch delete of mine-messages; nothing is retried or
 * changed.
 */
package app.im.chat2;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class BatchDeleteErrorConsumer implements Consumer<Throwable> {
    public final MineMessageCoreImpl core;

    public BatchDeleteErrorConsumer(MineMessageCoreImpl core) {
        this.core = core;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.warn("ImMyMessageCoreImpl", "batchDeleteMineMessageByList onError ", throwable);
    }
}
