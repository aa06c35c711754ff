/*
 * Enumerates the places a channel entry can start from, pairing each numeric code with a Chinese
 * description.
 */
package com.garvato.business.sydedex.joinchannel

/**
 * Each constant's from value equals its ordinal here, so inserting a constant mid-list breaks that
 * equality.
 */
enum class EnterChannelFrom(val from: Int, val desc: String) {
    NONE(0, "没踩人，普通进入"),//0
    ONLINE_USER_LIST(1, "在线用户列表"),//1
    STAY_ROOM_STATUS(2, "个人资料页在房状态"),//2
    DYNAMICS(3, "动态列表"),//3
    IM_TOP_PATTERN(4, "im聊天会话顶部样式"),//4
    IM_INVITE_PATTERN(5, "im聊天会话频道邀请样式"),//5
    MESSAGE_TAB_ROOM_ENTANCE(6, "消息tab房间中入口"),//6
    MESSAGE_TAB_ONLINE_FRIENDS(7, "消息tab在线好友列表"),//7
    TEAM_TAB_BROADCAST(8, "房间广播列表"),//8
    AMUSE_TAB_HOT_ROOM(9, "娱乐tab热聊房"),//9
    INTERACT_INVITATION_DIALOG(10, "互动邀请弹框") //10
}
