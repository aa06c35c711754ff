/*
 * Wire proto3 enum for three status numbers, 0 to 2, with ACS_END as the zero-valued identity, so
 * an absent field reads as ACS_END rather than as a waiting state. fromValue returns null for 3 or
 * higher and for negatives.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class CdnStatus(override val value: Int): WireEnum {
    ACS_END(0),

    ACS_WAIT(1),

    ACS_READY(2),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CdnStatus> = object : EnumAdapter<CdnStatus>(
        CdnStatus::class, Syntax.PROTO_3, ACS_END) {
            override fun fromValue(value: Int) = CdnStatus.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): CdnStatus? = when (value) {
            0 -> ACS_END
            1 -> ACS_WAIT
            2 -> ACS_READY
            else -> null
        }
    }
}
