/*
 * Names the H.265 decoding support levels carried as protobuf enum numbers, with a Wire adapter
 * and a lookup from number to constant.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Unlike H264Decode, zero here means no support and the decoding modes start at 1.
 */
enum class H265Decode(override val value: Int) : WireEnum {
    /**
     * 不支持
     */
    H265_NO_SUPPORT(0),
    /**
     * 软解支持
     */
    H265_SOFT(1),
    /**
     * 硬解支持
     */
    H265_FORCE(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<H265Decode> = object : EnumAdapter<H265Decode>(
            H265Decode::class, Syntax.PROTO_3, H265_NO_SUPPORT
        ) {
            override fun fromValue(value: Int): H265Decode? = H265Decode.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): H265Decode? = when (value) {
            0 -> H265_NO_SUPPORT
            1 -> H265_SOFT
            2 -> H265_FORCE
            else -> null
        }
    }
}
