package com.garvato.business.chatroom;

/**
 * A chat room id tagged with the top channel it belongs to, as ChannelInfoStore hands it out (-1
 * while no room id is known for that channel).
 */
public class TagData {
    public final long chatRoomId;
    public final long topSid;

    public TagData(long chatRoomId, long topSid) {
        this.chatRoomId = chatRoomId;
        this.topSid = topSid;
    }
}
