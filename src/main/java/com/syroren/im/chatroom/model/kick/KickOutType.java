/*
 * Lists the reasons a user can be removed from a chat room, each constant carrying a fixed integer
 * code from -1 to 3.
 */
package com.syroren.im.chatroom.model.kick;

/**
 * 用户被踢类型
 */
public enum KickOutType {

    /**
     * 未定义操作原因
     */
    UNDEFINED(-1),

    /**
     * 该用户被服务器踢出
     */
    KICK_OUT(0),

    /**
     * 该用户重复加入
     */
    MULTI_JOIN(1),

    /**
     * 该用户被该聊天室封禁
     */
    BAN(2),

    /**
     * 聊天室已经解散
     */
    ROOM_DISMISS(3);

    public int type;

    KickOutType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
