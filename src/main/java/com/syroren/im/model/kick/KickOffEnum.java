package com.syroren.im.model.kick;

/**
 * 被踢出的原因，按通知里 kickType 的序号排列。
 */
public enum KickOffEnum {
    /** 被服务器（管理员）踢出 */
    KICK_OUT(0),
    /** 在别处重复登录/加入 */
    MULTI_JOIN(1),
    /** 被封禁 */
    BAN(2),
    /** 房间已解散 */
    ROOM_DISMISS(3);

    /** The kickType code of the notice, the same as the position in this list. */
    public final int type;

    KickOffEnum(int type) {
        this.type = type;
    }
}
