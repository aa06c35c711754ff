/*
 * Names the two H.264 decoding modes carried as protobuf enum numbers, with a Wire adapter and a
 * lookup from number to constant.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class H264Decode(override val value: Int) : WireEnum {
    /**
     * 软解支持
     */
    H264_SOFT(0),
    /**
     * 硬解支持
     */
    H264_FORCE(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<H264Decode> = object : EnumAdapter<H264Decode>(
            H264Decode::class, Syntax.PROTO_3, H264_SOFT
        ) {
            override fun fromValue(value: Int): H264Decode? = H264Decode.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): H264Decode? = when (value) {
            0 -> H264_SOFT
            1 -> H264_FORCE
            else -> null
        }
    }
}
