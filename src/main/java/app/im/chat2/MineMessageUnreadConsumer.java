/*
 * Handles the result of clearing a mine-message's unread count. It logs the sender ids and type,
 * then stores the returned message in the core's message map.
 */
package app.im.chat2;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.MyMessageInfo;

import io.reactivex.functions.Consumer;

public class MineMessageUnreadConsumer implements Consumer<MyMessageInfo> {
    public final MineMessageCoreImpl core;

    public MineMessageUnreadConsumer(MineMessageCoreImpl core) {
        this.core = core;
    }

    @Override
    public void accept(MyMessageInfo result) throws Exception {
        MLog.info("ImMyMessageCoreImpl", "onClearMineMessageUnReadCountById,result={senderUid:%d,senderGid:%d,senderFid:%d,msgType:%s}", Long.valueOf(result.senderUid), Long.valueOf(result.senderGid), Long.valueOf(result.senderFid), result.msgType);
        // The key is built from senderUid, senderGid, senderFid and msgType, so this entry
        // replaces any earlier one with the same four values.
        MineMessageCoreImpl.getMineMessageMap(this.core).put(this.core.makeMessageKey(Long.valueOf(result.senderUid), Long.valueOf(result.senderGid), Long.valueOf(result.senderFid), result.msgType), result);
    }
}
