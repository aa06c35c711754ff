/*
 * Logs, as a warning, a failure to clear the unread count of a mine-message; no state is changed.
 */
package app.im.chat2;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class ClearUnreadErrorConsumer implements Consumer<Throwable> {
    public final MineMessageCoreImpl core;

    public ClearUnreadErrorConsumer(MineMessageCoreImpl core) {
        this.core = core;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.warn("ImMyMessageCoreImpl", "clearMineMessageUnReadCountById onError ", throwable);
    }
}
