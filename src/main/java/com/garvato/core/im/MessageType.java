package com.garvato.core.im;

/**
 * Stored by name but parcelled by ordinal, so neither rename nor reorder constants.
 */
public enum MessageType {
	FriendMsg,
	/**
	 * 群聊.
	 */
	GroupMsg,
	SysMsg,
	AddFriend,
	AddGroup,
	YYNotice,
	AddReceiveGroup,
	None,
	PrivateMsg,
	/**
	 * 陌生人聊天
	 */
	Stranger,
	SayHello,
	/**
	 * 申请加入群
	 */
	JOIN_SOCIATY,
	InviteFans,
	JOIN_CHAT_ROOM,//进入聊天室
	KICK_CHAT_ROOM,//被踢出聊天室
	QUIT_CHAT_ROOM,//退出聊天室
	IN_CHAT_ROOM,//聊天室发消息
}
