package com.garvato.business.im;

import app.core.CoreBase;

import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The system messages (friend requests, group invitations and join requests) that the system
 * message screen and the message assistant list: it answers their queries and deletions through
 * IMineMessageClient, counts the unread ones and marks them read while a screen shows them.
 */
public class ImGroupNameDao extends CoreBase {

    private final List<SysMessageInfo> sysMessages = new ArrayList<>();

    /** Sends the stored system messages, newest first, to onQuerySysMessageList. */
    public void querySysMessageList() {
        List<SysMessageInfo> list;
        synchronized (this) {
            list = new ArrayList<>(sysMessages);
        }
        Collections.sort(list, (a, b) -> Long.compare(b.sendTime, a.sendTime));
        notifyClients(IMineMessageClient.class, "onQuerySysMessageList", 0, list);
    }

    /**
     * A chat room's new name for its row in the message list: the list kept here holds system
     * messages only, no group rows, so there is no row to rename.
     */
    public void updateGroupName(long groupId, long folderId, String groupName) {
        MLog.info("ImGroupNameDao", "updateGroupName %d/%d: no group row in the message list", groupId, folderId);
    }

    public void refresh() {
        querySysMessageList();
    }

    /** While the system message screen is shown, its messages count as read. */
    public void setVisible(boolean visible) {
        if (visible) {
            markAllRead();
        }
    }

    public void setMessageAssistantShowing(boolean showing) {
        if (showing) {
            markAllRead();
        }
    }

    public synchronized int getUnreadCount() {
        int count = 0;
        for (SysMessageInfo info : sysMessages) {
            if (!info.isRead()) {
                count++;
            }
        }
        return count;
    }

    /** The message-list entry itemId was opened: its messages are read. */
    public void markTipsRead(long itemId) {
        markAllRead();
    }

    /** The user leaves the message-list entry itemId; what it showed is read. */
    public void leaveMessageItem(long itemId) {
        markAllRead();
    }

    public void deleteSysMessage(long id) {
        synchronized (this) {
            removeIds(new long[]{id});
        }
        notifyClients(IMineMessageClient.class, "onDeleteSysMessage", 0, id);
    }

    public void deleteSysMessages(long[] ids) {
        batchDeleteSysMessage(ids);
    }

    public void batchDeleteSysMessage(long[] ids) {
        synchronized (this) {
            removeIds(ids);
        }
        notifyClients(IMineMessageClient.class, "onBatchDeleteSysMessage", (Object) null);
    }

    /** Empties the message-list entry itemId: every system message goes. */
    public void clearMessageItem(long itemId) {
        synchronized (this) {
            sysMessages.clear();
        }
        notifyClients(IMineMessageClient.class, "onBatchDeleteSysMessage", (Object) null);
    }

    private void removeIds(long[] ids) {
        for (Iterator<SysMessageInfo> it = sysMessages.iterator(); it.hasNext(); ) {
            long id = it.next().id;
            for (long remove : ids) {
                if (id == remove) {
                    it.remove();
                    break;
                }
            }
        }
    }

    private synchronized void markAllRead() {
        for (SysMessageInfo info : sysMessages) {
            info.setRead(true);
        }
    }
}
