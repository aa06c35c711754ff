/*
 * Created by onRecvJoinGroupRequest with the requester uid and the group id, and bound to receive
 * the requestGroupInfo broadcast from onGetGroupPropertyRes. For each returned group it fetches
 * the AddReceiveGroup entry keyed by that requester and group. It gives the entry a default text
 * built from the group name and saves matches through updateSysMessages.
 */
package com.garvato.core.im;

import android.text.TextUtils;

import com.im.data.entity.GroupProperty;
import app.core.CoreClient;
import app.core.CoreManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

class ImMyMessageCoreImpl$26$3 {
    final ImMyMessageCoreImpl$26 owner;
    final long senderFid;
    final int gid;

    ImMyMessageCoreImpl$26$3(ImMyMessageCoreImpl$26 handler, long j, int i) {
        this.owner = handler;
        this.senderFid = j;
        this.gid = i;
    }

    // One-shot listener: completes the join request text with the group name, then unbinds itself.
    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void requestGroupInfo(Map<Integer, GroupProperty> resMap) {
        List<SysMessageInfo> addMsgs = new ArrayList();
        for (Entry<Integer, GroupProperty> entry : resMap.entrySet()) {
            Long uid = Long.valueOf((long) ((Integer) entry.getKey()).intValue());
            // The key pairs the bound requester uid with the group id from the map entry, the same
            // shape onRecvJoinGroupRequest uses when it stores the request.
            SysMessageInfo mineGroupMsg = (SysMessageInfo) this.owner.messageManager.sysMessages.get(SysMessageStore.access$2500(this.owner.messageManager, Long.valueOf(this.senderFid), uid, null, MessageType.AddReceiveGroup));
            // Skips entries for other groups and entries whose senderFid is not the bound
            // requester uid; onRecvJoinGroupRequest stores the requester uid in senderFid, so its
            // entries pass.
            if (!(mineGroupMsg == null || uid.longValue() != ((long) this.gid) || mineGroupMsg.senderFid != this.senderFid)) {
                mineGroupMsg.msgType = MessageType.AddReceiveGroup;
                // Only an empty text is replaced, so text already on the entry is kept; the group
                // name is appended to a fixed prefix.
                if (TextUtils.isEmpty(mineGroupMsg.msgText)) {
                    mineGroupMsg.msgText = "\u5bf9\u65b9\u8bf7\u6c42\u52a0\u5165\u7fa4 " + ((GroupProperty) entry.getValue()).groupName;
                }
                addMsgs.add(mineGroupMsg);
            }
        }
        if (addMsgs.size() > 0) {
            this.owner.messageManager.updateSysMessages(addMsgs);
        }
        // Unbinding happens after any broadcast, matched or not, so a reply for a different group
        // also ends this listener.
        CoreManager.unbind(this);
    }
}
