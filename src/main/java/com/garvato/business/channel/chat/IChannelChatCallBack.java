/*
 * Callbacks for taps and long-presses on parts of a channel chat message. Each event has its own
 * method, which receives the user, uid, channel ids, URL, tag or message needed to react. Adding a
 * new clickable element means adding a method here and implementing it in every implementer.
 */
package com.garvato.business.channel.chat;

import android.view.View;

import app.channel.message.ChannelGameLinkMessage;

import com.garvato.business.channel.ChannelUserInfo;

public interface IChannelChatCallBack {

    void onClickChatSenderNick(ChannelUserInfo userInfo);

    void onLongClickChatSenderNick(ChannelUserInfo userInfo);

    void onClickServiceChatSender(long uid);

    void onClickServiceChatReceiver(long uid);

    void onClickSystemItemUser(long uid);

    /**
     * Both ids are passed so the top channel and its sub-channel can be told apart.
     */
    void onClickBroadCast(long topSid, long subSid);

    void onClickMedal(String title);

    void onClickChannelNotice(View view, String url, String content);

    void onClickJoinPlatformLottery(long lotteryid, long topSid, long subSid);

    void onClickLotteryItemRecord(long uid);

    void onClickLotteryItemUser(long uid);

    void onClickSendGiftItemUser(long uid);

    void onClickShareLinkItem(String title);

    void onClickGameLinkItem(ChannelGameLinkMessage content);

    /**
     * 点击频道拍卖拍卖品item直接进入拍卖品详情
     */
    void onClickAuctionDetail(long userItemInfoId);

    void onClickUserValuedTag(int tag);

    /**
     * 点击图片消息处理
     */
    void onClickImageMsg(String imageUrl);

    void onClickText(String url);

    void onClickJump(String jumpUrl);

    /**
     * 点击富文本里面的跳转
     */
    void onClickRichTextJump(String jumpUrl);
}
