/*
 * Chat view over group messages that also refreshes group info and opens or closes the member
 * list.
 */
package com.yy.mobile.ui.sydedex.miniyy.base;

import com.garvato.business.im.ImGroupInfo;
import com.garvato.business.im.ImGroupMsgInfo;

public interface IMiniChatRoomView extends IMiniChatView<ImGroupMsgInfo> {
	
	void updateGroupUI(ImGroupInfo groupInfo);
	
	void openMemberList();

	void closeMemberList();
}
