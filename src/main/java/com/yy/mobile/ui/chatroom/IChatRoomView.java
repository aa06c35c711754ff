/*
 * Chat view for group messages that can also refresh the group details and open or close the
 * member list.
 */
package com.yy.mobile.ui.chatroom;

import com.yy.mobile.ui.im.chat.IChatView;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.business.im.ImGroupMsgInfo;

public interface IChatRoomView extends IChatView<ImGroupMsgInfo> {

    void updateGroupUI(ImGroupInfo imGroupInfo);

    void openMemberList();

    void closeMemberList();
}
