/*
 * Handles one group-info response for a join request: for each group it finds the cached
 * AddReceiveGroup message keyed by the captured uid and that group's id, rewrites the text to name
 * the group, batch-saves any matches, then unregisters.
 */
package com.garvato.core.im;

import com.im.entity.model.GroupInfo;
import app.core.CoreClient;
import app.core.CoreManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class ImMineMessageCoreImpl$15$3 {
    ImMineMessageCoreImpl$15$3(final ImMineMessageCoreImpl$15 c15, final int uid, final int gid) {
        this.owner = c15;
        this.uid = uid;
        this.gid = gid;
    }

    final ImMineMessageCoreImpl$15 owner;
    final int uid;
    final int gid;

    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void requestGroupInfo(Map<Integer, GroupInfo> groupInfoes) {
        List<SysMessageInfo> sysMessageList = new ArrayList<>();
        for (Map.Entry<Integer, GroupInfo> entry : groupInfoes.entrySet()) {
            Long key = Long.valueOf(entry.getKey());
            // Here the group id comes from each map entry, and the fid part of the key is null.
            ChannelListAdapter mineMessageType = this.owner.core.buildKey(Long.valueOf(this.uid), key, (Long)null, MessageType.AddReceiveGroup);
            SysMessageInfo info = (SysMessageInfo) this.owner.core.sysMessageCache.get(mineMessageType);
            // Rewrites only the entry for the captured gid, and only when the message's senderFid
            // equals uid.
            if ((info == null) || (key.longValue() != this.gid) || (info.senderFid != this.uid)) {
                continue;
            }
            info.msgType = MessageType.AddReceiveGroup;
            // Replaces the whole message text with a fixed Chinese phrase followed by the group
            // name.
            info.msgText = "对方请求加入群 " + entry.getValue().groupName;
            sysMessageList.add(info);
        }
        if (sysMessageList.size() > 0) {
            this.owner.core.batchUpdateSysMessages(sysMessageList);
        }
        CoreManager.removeClient(this);
    }
}
