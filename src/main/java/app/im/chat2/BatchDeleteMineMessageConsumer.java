/*
 * Reacts to a finished batch delete of mine-message rows by notifying IMineMessageClient listeners
 * through the owning core with onBatchDeleteMineMessage; the Integer result is ignored.
 */
package app.im.chat2;

import com.garvato.business.im.IMineMessageClient;

import io.reactivex.functions.Consumer;

public class BatchDeleteMineMessageConsumer implements Consumer<Integer> {

    public final MineMessageCoreImpl owner;

    public BatchDeleteMineMessageConsumer(MineMessageCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Integer result) throws Exception {
        owner.notifyCoreClients(IMineMessageClient.class, "onBatchDeleteMineMessage");
    }
}
