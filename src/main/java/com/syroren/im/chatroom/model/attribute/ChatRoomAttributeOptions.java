package com.syroren.im.chatroom.model.attribute;

/**
 * 直播间扩展属性操作的选项。The current protocol carries none of its fields, so it holds none yet.
 */
public class ChatRoomAttributeOptions {
    public ChatRoomAttributeOptions() {
    }
}
