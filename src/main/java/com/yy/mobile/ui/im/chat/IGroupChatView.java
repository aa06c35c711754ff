package com.yy.mobile.ui.im.chat;

import com.garvato.business.im.ImGroupMsgInfo;

/**
 * Chat view of a group or folder chat: GroupChatPresenter drives it and retitles it when the group
 * details arrive.
 */
public interface IGroupChatView extends IChatView<ImGroupMsgInfo> {

    void updateGroupUI(String title);
}
