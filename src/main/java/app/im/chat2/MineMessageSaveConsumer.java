/*
 * Forwards each UnreadMsgCountEvent to the owning core's updateUnReadCount, adding no handling of
 * its own.
 */
package app.im.chat2;

import io.reactivex.functions.Consumer;

public class MineMessageSaveConsumer implements Consumer<UnreadMsgCountEvent> {

    public final MineMessageCoreImpl owner;

    public MineMessageSaveConsumer(MineMessageCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public void accept(UnreadMsgCountEvent event) throws Exception {
        owner.updateUnReadCount(event);
    }
}
