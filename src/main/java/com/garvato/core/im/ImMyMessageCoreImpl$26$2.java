/*
 * Created by onInviteUserToGroupOrFolder with the invitation's gid and fid, and bound to receive
 * the requestGroupInfo broadcast that onGetGroupPropertyRes sends with each group-property map. It
 * copies the group's name and photo url into the AddGroup system entry for that gid and fid, and
 * saves the changed entry through the shared store.
 */
package com.garvato.core.im;

import com.im.data.entity.GroupProperty;
import app.core.CoreClient;
import app.core.CoreManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

class ImMyMessageCoreImpl$26$2 {
    final ImMyMessageCoreImpl$26 owner;
    final int gid;
    final int fid;

    ImMyMessageCoreImpl$26$2(ImMyMessageCoreImpl$26 handler, int i, int i2) {
        this.owner = handler;
        this.gid = i;
        this.fid = i2;
    }

    // One-shot listener: fills in the group name and photo of the invitation, then unbinds itself.
    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void requestGroupInfo(Map<Integer, GroupProperty> resMap) {
        List<SysMessageInfo> addMsgs = new ArrayList();
        for (Entry<Integer, GroupProperty> entry : resMap.entrySet()) {
            Long uid = Long.valueOf((long) ((Integer) entry.getKey()).intValue());
            // The key is built from the bound gid and fid rather than the map entry, so every
            // iteration fetches the same stored entry.
            SysMessageInfo mineGroupMsg = (SysMessageInfo) this.owner.messageManager.sysMessages.get(SysMessageStore.access$2500(this.owner.messageManager, null, Long.valueOf((long) this.gid), Long.valueOf((long) this.fid), MessageType.AddGroup));
            // The entry is taken only for the map key equal to the bound gid and when its
            // senderGid equals its senderFid. For example, bound gid 5 and fid 5 with an entry
            // holding 5 and 5 picks up group 5's name, while an entry with fid 9 is skipped.
            if (!(mineGroupMsg == null || uid.longValue() != ((long) this.gid) || mineGroupMsg.senderGid != mineGroupMsg.senderFid)) {
                mineGroupMsg.msgType = MessageType.AddGroup;
                mineGroupMsg.senderName = ((GroupProperty) entry.getValue()).groupName;
                mineGroupMsg.senderPhotoUrl = ((GroupProperty) entry.getValue()).photoUrl;
                addMsgs.add(mineGroupMsg);
            }
        }
        if (addMsgs.size() > 0) {
            this.owner.messageManager.updateSysMessages(addMsgs);
        }
        CoreManager.unbind(this);
    }
}
