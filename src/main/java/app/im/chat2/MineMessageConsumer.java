/*
 * Passes each received ImMsgListResult straight to the owning core's dispatchOneOnOneMsg, doing no
 * filtering or logging of its own.
 */
package app.im.chat2;

import app.im.model.ImMsgListResult;

import io.reactivex.functions.Consumer;

public class MineMessageConsumer implements Consumer<ImMsgListResult> {

    public final MineMessageCoreImpl owner;

    public MineMessageConsumer(MineMessageCoreImpl mineMessageCore) {
        this.owner = mineMessageCore;
    }

    @Override
    public void accept(ImMsgListResult imMsgListResult) throws Exception {
        owner.dispatchOneOnOneMsg(imMsgListResult);
    }
}
