/*
 * Lists the reasons a live broadcast ended as protobuf enum numbers 0 to 12, and supplies the Wire
 * adapter plus a lookup that turns a decoded number back into its constant.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Each constant's value is the number written to the wire, so renumbering one breaks messages
 * already produced with the old number.
 */
enum class EndLiveType(override val value: Int) : WireEnum {
    /**
     * 未知
     */
    ELT_NONE(0),
    /**
     * 正常结束
     */
    COMMON_LIVE_END(1),
    /**
     * 超时结束
     */
    TIMEOUT_LIVE_END(2),
    /**
     * 强制关播
     */
    FORCE_CUT_LIVE_END(3),
    /**
     * 直播违规
     */
    PUNISH_LIVE_END(4),
    /**
     * 直播重复
     */
    DUPLICATE_LIVE_END(5),
    /**
     * 服务端的关播
     */
    CLOSE_BY_SERVER_LIVE_END(6),
    /**
     * 审核关播
     */
    CLOSE_BY_AUDIT_LIVE_END(7),
    /**
     * 频道关闭关播
     */
    CLOSE_CHANNEL_LIVE_END(8),
    /**
     * 后台超时关播
     */
    RESTEAT_BG_TIMEOUT_LIVE_END(9),
    /**
     * 挤占关播
     */
    REPLACE_CONN_END(10),
    /**
     * 房间类型变更，关播
     */
    CHANGE_ROOM_TYPE_END(11),
    /**
     * 独立观众关播
     */
    INDEPENT_AUDIENCE_END(12);

    companion object {
        /**
         * ELT_NONE is handed to Wire as the identity constant, which is the proto3 default for
         * this enum.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<EndLiveType> = object : EnumAdapter<EndLiveType>(
            EndLiveType::class, Syntax.PROTO_3, ELT_NONE
        ) {
            override fun fromValue(value: Int): EndLiveType? = EndLiveType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): EndLiveType? = when (value) {
            0 -> ELT_NONE
            1 -> COMMON_LIVE_END
            2 -> TIMEOUT_LIVE_END
            3 -> FORCE_CUT_LIVE_END
            4 -> PUNISH_LIVE_END
            5 -> DUPLICATE_LIVE_END
            6 -> CLOSE_BY_SERVER_LIVE_END
            7 -> CLOSE_BY_AUDIT_LIVE_END
            8 -> CLOSE_CHANNEL_LIVE_END
            9 -> RESTEAT_BG_TIMEOUT_LIVE_END
            10 -> REPLACE_CONN_END
            11 -> CHANGE_ROOM_TYPE_END
            12 -> INDEPENT_AUDIENCE_END
            else -> null
        }
    }
}
