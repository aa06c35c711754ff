/*
 * Handles one group-info response: it looks up the cached AddGroup system message for the captured
 * gid and fid, fills in the group name and logo when the response covers that group, saves any
 * matches in one batch, then unregisters.
 */
package com.garvato.core.im;

import com.im.entity.model.GroupInfo;
import app.core.CoreClient;
import app.core.CoreManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class ImMineMessageCoreImpl$15$2 {
    ImMineMessageCoreImpl$15$2(ImMineMessageCoreImpl$15 c15, final int gid, final int fid) {
        this.owner = c15;
        this.gid = gid;
        this.fid = fid;
    }

    final ImMineMessageCoreImpl$15 owner;
    final int gid;
    final int fid;

    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void requestGroupInfo(Map<Integer, GroupInfo> groupInfoes) {
        List<SysMessageInfo> sysMessageList = new ArrayList<>();
        for (Map.Entry<Integer, GroupInfo> entry : groupInfoes.entrySet()) {
            Long key = Long.valueOf(entry.getKey());
            // The key uses only the captured gid and fid, never the entry, so every iteration
            // looks up the same cached message.
            ChannelListAdapter sysMessageType = this.owner.core.buildKey((Long)null, Long.valueOf(this.gid), Long.valueOf(this.fid), MessageType.AddGroup);
            SysMessageInfo info = (SysMessageInfo) this.owner.core.sysMessageCache.get(sysMessageType);
            // Keeps an entry only when its map key equals gid and the message's senderGid equals
            // its senderFid.
            if ((info == null) || (key.longValue() != this.gid) || (info.senderGid != info.senderFid)) {
                continue;
            }
            info.msgType = MessageType.AddGroup;
            info.senderName = entry.getValue().groupName;
            info.senderPhotoUrl = entry.getValue().logoUrl;
            sysMessageList.add(info);
        }
        if (sysMessageList.size() > 0) {
            this.owner.core.batchUpdateSysMessages(sysMessageList);
        }
        // Removal runs even when nothing matched, so each registration handles exactly one
        // response.
        CoreManager.removeClient(this);
    }
}
