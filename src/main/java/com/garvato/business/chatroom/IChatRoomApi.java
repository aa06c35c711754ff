package com.garvato.business.chatroom;

import com.garvato.business.sydedex.channel.MobileChannelInfo;

import io.reactivex.c_2;

import java.util.Collection;
import java.util.List;

public interface IChatRoomApi {

    /**
     * 根据频道sid获取聊天室id
     */
    c_2<Long> getChatRoomIdBySid(long sid);


    /**
     * 激活聊天室房间
     */
    c_2<Long> activeChatRoom(long uid, long chatRoomId);


    /**
     * Batch lookup takes a collection of chat room ids and yields channel ids as strings.
     */
    c_2<List<String>> getChannelIdByChatRoomIds(Collection<Long> chatRoomIds);

    /**
     * The single-id lookup yields a MobileChannelInfo, not a string id.
     */
    c_2<MobileChannelInfo> getChannelIdByChatRoomId(long chatRoomId);

    c_2<String> reduceAtNum(long chatRoomId, int subCount);

    c_2<Integer> getAtNum(long chatRoomId,int maxNum);


}
