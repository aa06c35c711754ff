/*
 * Operations a channel bottom bar offers: voice state and highlight, red dots and badges on its
 * buttons, the gift send button's state, a click listener, and adding items by an int id.
 */
package com.yy.mobile.ui.sydedex.widget;

public interface IChannelBottomBar {
    void setOpenVoice(boolean open);

    void showMsgRedDot(boolean isShow);

    void showGiftRedDot(boolean isShow);

    void showInterativeBtn(boolean isShow);


    void setVoiceHighlight(boolean isHighLight);

    /**
     * An overload that takes a second flag for highlighting the volume separately from the voice
     * button.
     */
    void setVoiceHighlight(boolean isHighLight, boolean isVolumeHighlight);

    void showMoreBtn(boolean isShowNew);

    void showMoreNew(boolean isShow);

    void showChatRedNum(int visibility);

    void setBottomBarClickListener(ChannelBottomBar.OnBottomItemClickListener listener);

    void showAddBtnRedDot(boolean isShow);
    void updateGiftShowPresentGiftIcon(boolean isShow);

    void setSendGiftBtnShowState(int sendGiftPermission);

    void showChatRedDot(boolean hasReaded);

    void addBottomItem(int item);
}
