/*
 * Group chat view over group messages, refreshed by group id.
 */
package com.yy.mobile.ui.sydedex.miniyy.base;

import com.garvato.business.im.ImGroupMsgInfo;

public interface IMiniGroupChatView extends IMiniChatView<ImGroupMsgInfo> {

	void updateGroupUI(String groupId);

}
