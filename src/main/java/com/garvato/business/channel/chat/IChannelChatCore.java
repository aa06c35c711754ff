/*
 * Chat service contract for a channel. It exposes incoming messages, including mini-channel ones,
 * as RxJava Flowable streams and sends enter/leave style texts. It also returns the cached chat
 * list and serves quick-reply phrases with their send interval. Interceptors implement canShow, a
 * yes/no check on a single ChannelMessage, and are added and removed through this service.
 */
package com.garvato.business.channel.chat;

import app.channel.hummer.ChatMessageData;
import app.channel.message.ChannelMessage;
import app.channel.message.ChannelTextMessage;

import com.yy.lorranex.common.proto.YypRecommend;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

public interface IChannelChatCore extends IBaseCore {

    /**
     * Registers to receive channel messages.
     */
    public Flowable<List<ChannelMessage>> registerChannelMsgReceiver();


    /**
     * 迷你频道相关接口
     */
    public Flowable<List<ChannelMessage>> registerChannelMiniMsgReceiver();

    public void sendTelriTorInChannelMsg(String name, YypRecommend.ValuableTag tag);

    public void sendInOutChannelMsg(String name, boolean keepAdmin);

    public ChannelTextMessage buildTextMsg(ChatMessageData notice);

    public List<ChannelMessage> getCurrentChatCacheList();

    public void setQuickReplyMessages(List<String> quickReplyMessages);

    public long getSendQuickReplyInterval();

    public List<String> getQuickReplyMessage();

    public Maybe<List<String>> queryChannelQuickReplyMsg();

    public void addChannelMessage(ChannelMessage msg);

    public void startOverTimeTimer();

    public void clearData();

    /**
     * 注册拦截器
     */
    public void addInterceptor(IChannelChatIterceptor chatIterceptor);

    public void removInterceptor(IChannelChatIterceptor chatIterceptor);

    public void onChatText(ChatMessageData msg);

    /**
     * The interface has a single abstract method, so a lambda or method reference can act as an
     * interceptor. removInterceptor takes the same instance that was given to addInterceptor.
     */
    interface IChannelChatIterceptor {
        boolean canShow(ChannelMessage msg);
    }
}
