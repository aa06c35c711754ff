/*
 * Rebuilds the owner's in-memory mine-message map from the list read from the database, then calls
 * requestQueryAllMineMessageList with 20. Items are keyed by sender uid, gid, fid and type; keys
 * whose type is None are left out, and on key collisions the first item in list order wins.
 */
package app.im.chat2;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.MessageInfo;
import com.garvato.business.im.MessageType;
import com.garvato.business.im.MyMessageInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MineMessageInitConsumer implements Consumer<List<MyMessageInfo>> {

    public final MineMessageCoreImpl owner;

    public MineMessageInitConsumer(MineMessageCoreImpl mineMessageCore) {
        this.owner = mineMessageCore;
    }

    @Override
    public void accept(List<MyMessageInfo> myMessageInfoList) throws Exception {
        MLog.verbose("ImMyMessageCoreImpl", "initData onQueryAllMineMessageList result size=%d", myMessageInfoList.size());
        // Cleared first so entries absent from the new list do not survive from an earlier load.
        MineMessageCoreImpl.getMineMessageMap(owner).clear();
        for (MyMessageInfo myMessageInfo : myMessageInfoList) {
            MessageInfo info = myMessageInfo;
            MineMessageCoreImpl.MineMessageKey key = owner.makeMessageKey(info.senderUid, info.senderGid, info.senderFid, info.msgType);
            if (key.msgType != MessageType.None) {
                if (!MineMessageCoreImpl.getMineMessageMap(owner).containsKey(key)) {
                    //每个key只保留最先出现的一条
                    MineMessageCoreImpl.getMineMessageMap(owner).put(key, info);
                }
                // Logged for every item with a non-None key, including duplicates that were not
                // stored.
                MLog.info("ImMyMessageCoreImpl", "getMineMsgFromDB:" + info);
            }
        }
        owner.requestQueryAllMineMessageList(20);
    }
}
