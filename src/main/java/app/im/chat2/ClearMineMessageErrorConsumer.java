/*
 * Error handler paired with the clear-success consumer: it drops the Throwable without logging and
 * reports onDeleteMineMessage with code 1 and message id 0, so listeners still hear of the
 * failure.
 */
package app.im.chat2;

import com.garvato.business.im.IMineMessageClient;

import io.reactivex.functions.Consumer;

public class ClearMineMessageErrorConsumer implements Consumer<Throwable> {

    public final MineMessageCoreImpl owner;

    public ClearMineMessageErrorConsumer(MineMessageCoreImpl mineMessageCore) {
        this.owner = mineMessageCore;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        owner.notifyCoreClients(IMineMessageClient.class, "onDeleteMineMessage", 1, 0);
    }
}
