/*
 * Holds the two live states, ended (0) and living (1), with a Wire ProtoAdapter for use as a
 * proto3 enum field.
 */
package com.yy.lpfm2.common

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.EnumAdapter

/**
 * 直播状态
 */
enum class LiveStatus(
    override val value: Int
) : WireEnum {
    /**
     * 直播结束
     */
    LS_LIVE_END(0),

    /**
     * 直播中
     */
    LS_LIVING(1);

    companion object {
        /**
         * LS_LIVE_END is the identity, so a message without this field decodes as ended, not
         * living.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<LiveStatus> = object : EnumAdapter<LiveStatus>(
            LiveStatus::class,
            Syntax.PROTO_3,
            LiveStatus.LS_LIVE_END
        ) {
            override fun fromValue(value: Int): LiveStatus? = LiveStatus.fromValue(value)
        }

        /**
         * Only 0 and 1 map to a constant. Any other number, such as 2, returns null.
         */
        @JvmStatic
        fun fromValue(value: Int): LiveStatus? = when (value) {
            0 -> LS_LIVE_END
            1 -> LS_LIVING
            else -> null
        }
    }
}
