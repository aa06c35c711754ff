/*
 * Success handler for deleting one mine message: it ignores the Integer result and reports
 * onDeleteMineMessage with code 0 and the local id given at construction to IMineMessageClient
 * listeners.
 */
package app.im.chat2;

import com.garvato.business.im.IMineMessageClient;

import io.reactivex.functions.Consumer;

public class MineMessageDeleteConsumer implements Consumer<Integer> {

    public final MineMessageCoreImpl owner;
    public final long messageId;

    public MineMessageDeleteConsumer(MineMessageCoreImpl owner, long localId) {
        this.owner = owner;
        this.messageId = localId;
    }

    @Override
    public void accept(Integer integer) throws Exception {
        owner.notifyCoreClients(IMineMessageClient.class, "onDeleteMineMessage", 0, messageId);
    }
}
