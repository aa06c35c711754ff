package com.syroren.im.model.kick;

/**
 * 被踢出的原因，按通知里 kickType 的序号排列。
 */
public enum KickOffEnum {
    /** 被服务器（管理员）踢出 */
    KICK_OUT,
    /** 在别处重复登录/加入 */
    MULTI_JOIN,
    /** 被封禁 */
    BAN,
    /** 房间已解散 */
    ROOM_DISMISS
}
