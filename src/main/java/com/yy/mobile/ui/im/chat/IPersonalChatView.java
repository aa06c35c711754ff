/*
 * Narrows the chat view contract to one-to-one chats by fixing the message type to Im1v1MsgInfo,
 * and adds hooks for the peer's channel presence, remark name, tips, banner and entrance buttons,
 * a link dialog manager and a LifecycleOwner.
 */
package com.yy.mobile.ui.im.chat;

import android.text.SpannableStringBuilder;

import androidx.lifecycle.LifecycleOwner;

import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.lorranex.common.proto.MobservActivityIntimateTree;
import com.garvato.business.im.Im1v1MsgInfo;

public interface IPersonalChatView extends IChatView<Im1v1MsgInfo> {
    /**
     * Presence is shown from prepared styled text together with the two channel ids.
     */
    void showUserInChannel(SpannableStringBuilder ss, long topSid, long subSid);
    void showUserNotInChannel();
    void showCalviTiaDialog();

    DialogManager getDialogLinkManager();

    void updateFriendRemarkInfo(String remarkName);

    void setChannelLayoutBgVisible(boolean bVisible);

    void showPersonalChatTip(String content);

    void showIntimateTreeBtn(MobservActivityIntimateTree.ImIntimateTreeBannerResp pbImIntimateTreeBannerResp);

    void showOderFlowerBtn(String entranceIconUrl, boolean isAd);

    boolean needReportMsgClick();

    void updateSelection();

    LifecycleOwner getLifecycleOwner();

    void updateEnableState(boolean needCheckEnable);
}
