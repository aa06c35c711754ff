/*
 * Success handler that reports onDeleteMineMessage with code 0 and message id 0, where the
 * single-message delete handler passes a real local id; the Integer result is ignored.
 */
package app.im.chat2;

import com.garvato.business.im.IMineMessageClient;

import io.reactivex.functions.Consumer;

public class ClearMineMessageConsumer implements Consumer<Integer> {

    public final MineMessageCoreImpl owner;

    public ClearMineMessageConsumer(MineMessageCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Integer result) throws Exception {
        owner.notifyCoreClients(IMineMessageClient.class, "onDeleteMineMessage", 0, 0);
    }
}
