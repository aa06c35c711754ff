package com.garvato.business.chatroom;

import com.garvato.business.im.ImGroupInfo;

/**
 * The chat room's message switch as last stored: on while the room's receive mode is
 * Msg_Rcv_Sum (set by status 2), off for any other mode or an unknown room.
 */
public final class GroupMsgRecvSetting {

    private GroupMsgRecvSetting() {
    }

    public static boolean isMsgSwitchOn(long groupId) {
        ImGroupInfo chatRoom = ChatRoomStore.INSTANCE.getGroupInfo(groupId);
        return chatRoom != null && chatRoom.msgRcvMode == ImGroupInfo.GroupMsgRcvMode.Msg_Rcv_Sum;
    }
}
