/*
 * Names how a live interconnect session ended, as protobuf enum numbers, with a Wire adapter and a
 * lookup from number to constant.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The numbers skip 2 to 5 and 7, so new constants must keep existing values to stay wire
 * compatible.
 */
enum class LiveInterconnectEndType(override val value: Int) : WireEnum {
    /**
     * 手动
     */
    LIET_MANUAL(0),
    /**
     * 心跳超时
     */
    LIET_HEARTBEAT_TIMEOUT(1),
    /**
     * 直播结束
     */
    LIET_LIVE_END(6),
    /**
     * 服务端结束
     */
    LIET_SERVER_END(8),
    /**
     * 父房间结束
     */
    LIET_PARENT_END(9),
    /**
     * 手动（对方主动结束）
     */
    LIET_MANUAL_BY_PEER(10),
    /**
     * 处罚关播
     */
    LIET_PUNISH_END(11);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LiveInterconnectEndType> = object : EnumAdapter<LiveInterconnectEndType>(
            LiveInterconnectEndType::class, Syntax.PROTO_3, LIET_MANUAL
        ) {
            override fun fromValue(value: Int): LiveInterconnectEndType? = LiveInterconnectEndType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): LiveInterconnectEndType? = when (value) {
            0 -> LIET_MANUAL
            1 -> LIET_HEARTBEAT_TIMEOUT
            6 -> LIET_LIVE_END
            8 -> LIET_SERVER_END
            9 -> LIET_PARENT_END
            10 -> LIET_MANUAL_BY_PEER
            11 -> LIET_PUNISH_END
            else -> null
        }
    }
}
