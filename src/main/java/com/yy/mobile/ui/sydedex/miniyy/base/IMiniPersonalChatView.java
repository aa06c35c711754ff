/*
 * Extends the mini chat view for one-to-one messages with channel presence, speaking state, friend
 * remark and link dialog hooks.
 */
package com.yy.mobile.ui.sydedex.miniyy.base;

import android.text.SpannableStringBuilder;

import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.garvato.business.im.Im1v1MsgInfo;

public interface IMiniPersonalChatView extends IMiniChatView<Im1v1MsgInfo> {
    void showUserInChannel(SpannableStringBuilder channelId, long sid, long ssid);

    void updateEnableState(boolean canSpeak);

    void setChannelLayoutBgVisible(boolean visible);

    void updateFriendRemarkInfo(String remarkInfo);

    void updateSelection();

    DialogManager getDialogLinkManager();
}
