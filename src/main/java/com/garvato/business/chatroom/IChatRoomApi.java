/*
 * Declares RxJava Maybe calls that convert between channel sids and chat room ids, activate a room
 * for a uid, and read or reduce a count kept per room.
 */
package com.garvato.business.chatroom;

import com.garvato.business.sydedex.channel.MobileChannelInfo;

import io.reactivex.Maybe;

import java.util.Collection;
import java.util.List;

public interface IChatRoomApi {

    /**
     * 根据频道sid获取聊天室id
     */
    Maybe<Long> getChatRoomIdBySid(long sid);


    /**
     * 激活聊天室房间
     */
    Maybe<Long> activeChatRoom(long uid, long chatRoomId);


    /**
     * Batch form of the single-room lookup below: it accepts any Collection of ids and emits plain
     * strings rather than MobileChannelInfo objects.
     */
    Maybe<List<String>> getChannelIdByChatRoomIds(Collection<Long> chatRoomIds);

    Maybe<MobileChannelInfo> getChannelIdByChatRoomId(long chatRoomId);

    Maybe<String> reduceAtNum(long chatRoomId, int subCount);

    /**
     * Takes a maxNum bound along with the room id.
     */
    Maybe<Integer> getAtNum(long chatRoomId,int maxNum);


}
