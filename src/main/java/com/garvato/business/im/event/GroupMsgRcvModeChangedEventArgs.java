package com.garvato.business.im.event;

import com.garvato.business.im.ImGroupInfo;

/**
 * A group folder's message receive mode, once the group store has saved it.
 */
public class GroupMsgRcvModeChangedEventArgs extends GroupFolderEventArgs {
    private final ImGroupInfo.GroupMsgRcvMode msgRcvMode;

    public GroupMsgRcvModeChangedEventArgs(long groupId, long folderId, ImGroupInfo.GroupMsgRcvMode msgRcvMode) {
        super(groupId, folderId);
        this.msgRcvMode = msgRcvMode;
    }

    public ImGroupInfo.GroupMsgRcvMode getMsgRcvMode() {
        return msgRcvMode;
    }
}
