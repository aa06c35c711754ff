package com.garvato.business.im;

import com.yy.mobile.util.DontProguardClass;

/**
 * Names are stored as strings and ordinals are written to parcels, so constants must be neither
 * renamed nor reordered.
 */
@DontProguardClass
public enum MessageType {
    FriendMsg, // 联系人消息
    GroupMsg,  // 组消息
    SysMsg,    // 系统消息
    AddFriend, // 加联系人
    AddGroup,  // 加组
    YYNotice,  // YY消息助手
    AddReceiveGroup,
    None,
    PrivateMsg, // 私聊消息
    Stranger,   // 陌生人
    SayHello,   // 招呼语
    JOIN_SOCIATY, //加入工会
    JOIN_CHAT_ROOM, //加入群聊
    KICK_CHAT_ROOM, //从群聊中踢出
    QUIT_CHAT_ROOM, //退出群聊
    IN_CHAT_ROOM,   //在群聊房间发消息
    SYSTEM_MSG,   // 系统消息
}
