/*
 * Declares the chat-area theme for a room: each getter returns one fixed int, either a colour or a
 * drawable resource ID, so a single implementation object restyles auction bars, chat lines, gift
 * rows, guild, share, broadcast, lottery, system message and team entries together.
 */
package com.yy.mobile.ui.amuse.sink;

/**
 * In AmuseRoomChatSinkBlack and AmuseRoomChatSinkLight, getters ending in Bg or Icon return
 * drawable resource IDs and every other getter returns an ARGB colour from Color.parseColor, so a
 * caller must not pass one kind where the other is expected.
 */
public interface IAmuseRoomChatSink {

    int getBgColor();

    //竞拍警告栏
    int getAuctionWarningBg();
    int getAuctionWarningTextColor();
    int getAuctionTextBg();
    int getAuctionTextHighLightColor();
    int getAuctionTextNormalColor();
    int getQueryAuctionBtnBg();
    int getQueryAuctionBtnTextColor();

    int getOthersNickNameColor();
    int getMyNickNameColor();
    int getChatMsgTextColor();

    int getChatGiftBg();
    int getChatGiftText();
    int getChatGiftTextName();


    //房间公会管理入口
    int getGuildManageTopBg();
    int getGuildManageBottomBg();
    int getGuildManageTopTitleTextColor();
    int getGuildManageSubTitleTextColor();
    int getGuildManageTipTextColor();
    int getGuildManageIcon();

    // 分享房间入口
    int getShareLinkBg();
    int getShareLinkIcon();
    int getShareLinkIconBg();
    int getShareLinkTextColor();

    //房间广播
    int getBroadCastTopBg();
    int getBroadCastBottomBg();
    int getBroadCastTitleTextColor();
    int getBroadCastTipTextColor();
    int getBroadCastTipIcon();


    //房间抽奖游戏入口
    int getLotteryBg();
    int getLotteryTextColor();
    int getQueryLotteryBg();
    int getQueryLotteryTextColor();


    //系统消息提示条样式
    int getSystemMsgBg();
    int getSystemMsgTextColor();

    //语音团入口
    int getTeamBg();
    int getTeamIconBg();
    int getTeamTextColor();
    int getTeammateNickColor();
    int getTeamNavTextColor();
}
