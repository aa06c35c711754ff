/*
 * Error handler for deleting one mine message by its local id: it logs a warning with the
 * Throwable, then reports onDeleteMineMessage with code 1 and that id to IMineMessageClient
 * listeners.
 */
package app.im.chat2;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IMineMessageClient;

import io.reactivex.functions.Consumer;

public class DeleteMineMessageErrorConsumer implements Consumer<Throwable> {

    public final MineMessageCoreImpl owner;
    /**
     * Local id given at construction, passed to listeners as the second argument so the failure
     * can be matched to one message.
     */
    public final long messageId;

    public DeleteMineMessageErrorConsumer(MineMessageCoreImpl owner, long localId) {
        this.owner = owner;
        messageId = localId;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.warn("ImMyMessageCoreImpl", "deleteMineMessageById onError ", throwable);
        owner.notifyCoreClients(IMineMessageClient.class, "onDeleteMineMessage", 1, messageId);
    }
}
