/*
 * Maps the numeric result codes of live interconnect invite, reply, close, heartbeat, reconnect
 * and apply operations to named constants, and exposes a Wire ProtoAdapter so protobuf messages
 * can carry them as a proto3 enum. Each constant keeps its wire number in value. The companion's
 * fromValue turns a number back into a constant, and the adapter delegates to it while decoding.
 * By name prefix the codes fall in blocks: INVITE_RET at 14001–14013 and 14200–14203, REPLY_RET at
 * 14021–14027, then 14040, 14061, 14080, and APPLY_RET at 14100–14102.
 */
package com.yy.lpfm2.common

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.EnumAdapter

/**
 * The number given to each constant is what goes on the wire. It must match that constant's branch
 * in fromValue, because encoding writes value and decoding looks the number up there.
 */
enum class LiveInterconnectExpCode(
    override val value: Int
) : WireEnum {
    /**
     * 默认
     */
    LIE_CODE_DEFAULT(0),

    /**
     * 被邀请人已经被邀请
     */
    INVITE_RET_INVITEE_IS_INVITED(14001),

    /**
     * 被邀请人已经在连麦中
     */
    INVITE_RET_INVITEE_IS_CONNECTING(14002),

    /**
     * 邀请人已经被邀请
     */
    INVITE_RET_INVITER_IS_INVITED(14003),

    /**
     * 邀请人已经在连麦中
     */
    INVITE_RET_INVITER_IS_CONNECTING(14004),

    /**
     * 撤销邀请，连麦已经建立
     */
    INVITE_RET_CANCEL_FAIL_FOR_CONNECT_ESTABLISH(14005),

    /**
     * 撤销邀请，不存在待撤销的邀请
     */
    INVITE_RET_CANCEL_FAIL_FOR_NOT_EXIST_INVITE(14006),

    /**
     * 被邀请人未建立直播房间
     */
    INVITE_RET_INVITEE_NO_LIVING(14007),

    /**
     * 邀请人未建立直播房间
     */
    INVITE_RET_INVITER_NO_LIVING(14008),

    /**
     * 重复邀请主播
     */
    INVITE_RET_DUPLICATE(14009),

    /**
     * 主播邀请次数已经达到上限
     */
    INVITE_RET_MULTI_INVITE_LIMIT(14010),

    /**
     * 已经建立连麦的情况下重复邀请
     */
    INVITE_RET_DUPLCATE_FOR_CONNECT_ESTABLISH(14011),

    /**
     * 需要绑定手机
     */
    INVITE_RET_NEED_BIND_PHONE(14012),

    /**
     * 海外IP
     */
    INVITE_RET_OVERSEA_IP_FORBID(14013),

    /**
     * 已经取消
     */
    REPLY_RET_HAVE_CANCEL(14021),

    /**
     * 14022 and 14023 carry no doc comment. They sit inside the REPLY_RET block between 14021 and
     * 14024.
     */
    REPLY_RET_INVITER_IS_CONNECTING(14022),

    REPLY_RET_INVITEE_IS_CONNECTING(14023),

    /**
     * 此邀请不存在
     */
    REPLY_RET_INVITE_NOT_EXIST(14024),

    /**
     * 重复回复
     */
    REPLY_RET_DUPLICATE_REPLY(14025),

    /**
     * 已经建立
     */
    REPLY_RET_CONNECT_HAVE_ESTABLISH(14026),

    /**
     * 超出连麦房间人数上限
     */
    REPLY_RET_CONNECT_FULL(14027),

    /**
     * 无权限关闭连麦
     */
    CLOSE_CONN_NO_PERMISSION(14040),

    /**
     * 心跳返回，连麦不存在
     */
    CONNECT_HEARTBEAT_RET_CONNECT_NOT_EXIST(14061),

    /**
     * 重连，连麦不存在
     */
    RECONNECT_CONNECT_NOT_EXIST(14080),

    /**
     * 申请返回，拒绝
     */
    APPLY_RET_REFUSE(14100),

    /**
     * 申请返回，申请次数已经超过限制
     */
    APPLY_RET_COUNT_LIMIT(14101),

    /**
     * 申请返回，重复操作
     */
    APPLY_RET_OP_DUPLICATE(14102),

    /**
     * 邀请人是黑名单用户
     */
    INVITE_RET_INVITER_IS_LIVE_INTERCONNECT_BLACKLIST_USER(14200),

    /**
     * 被邀请人是黑名单用户
     */
    INVITE_RET_INVITEE_IS_LIVE_INTERCONNECT_BLACKLIST_USER(14201),

    /**
     * 高危用户
     */
    INVITE_RET_HIGH_RISK_USER(14202),

    /**
     * 邀请操作过于频繁
     */
    INVITE_RET_INVITE_TOO_FREQUENT(14203);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LiveInterconnectExpCode> = object : EnumAdapter<LiveInterconnectExpCode>(
            LiveInterconnectExpCode::class,
            Syntax.PROTO_3,
            LiveInterconnectExpCode.LIE_CODE_DEFAULT
        ) {
            // EnumAdapter turns a number into a constant only through this override, so a null
            // here makes decoding reject the number instead of mapping it.
            override fun fromValue(value: Int): LiveInterconnectExpCode? = LiveInterconnectExpCode.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): LiveInterconnectExpCode? = when (value) {
            0 -> LIE_CODE_DEFAULT
            14001 -> INVITE_RET_INVITEE_IS_INVITED
            14002 -> INVITE_RET_INVITEE_IS_CONNECTING
            14003 -> INVITE_RET_INVITER_IS_INVITED
            14004 -> INVITE_RET_INVITER_IS_CONNECTING
            14005 -> INVITE_RET_CANCEL_FAIL_FOR_CONNECT_ESTABLISH
            14006 -> INVITE_RET_CANCEL_FAIL_FOR_NOT_EXIST_INVITE
            14007 -> INVITE_RET_INVITEE_NO_LIVING
            14008 -> INVITE_RET_INVITER_NO_LIVING
            14009 -> INVITE_RET_DUPLICATE
            14010 -> INVITE_RET_MULTI_INVITE_LIMIT
            14011 -> INVITE_RET_DUPLCATE_FOR_CONNECT_ESTABLISH
            14012 -> INVITE_RET_NEED_BIND_PHONE
            14013 -> INVITE_RET_OVERSEA_IP_FORBID
            14021 -> REPLY_RET_HAVE_CANCEL
            14022 -> REPLY_RET_INVITER_IS_CONNECTING
            14023 -> REPLY_RET_INVITEE_IS_CONNECTING
            14024 -> REPLY_RET_INVITE_NOT_EXIST
            14025 -> REPLY_RET_DUPLICATE_REPLY
            14026 -> REPLY_RET_CONNECT_HAVE_ESTABLISH
            14027 -> REPLY_RET_CONNECT_FULL
            14040 -> CLOSE_CONN_NO_PERMISSION
            14061 -> CONNECT_HEARTBEAT_RET_CONNECT_NOT_EXIST
            14080 -> RECONNECT_CONNECT_NOT_EXIST
            14100 -> APPLY_RET_REFUSE
            14101 -> APPLY_RET_COUNT_LIMIT
            14102 -> APPLY_RET_OP_DUPLICATE
            14200 -> INVITE_RET_INVITER_IS_LIVE_INTERCONNECT_BLACKLIST_USER
            14201 -> INVITE_RET_INVITEE_IS_LIVE_INTERCONNECT_BLACKLIST_USER
            14202 -> INVITE_RET_HIGH_RISK_USER
            // A new constant needs its own branch here as well as its entry above, or its number
            // will decode to null.
            14203 -> INVITE_RET_INVITE_TOO_FREQUENT
            else -> null
        }
    }
}
