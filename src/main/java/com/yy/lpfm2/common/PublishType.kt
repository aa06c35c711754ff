/*
 * Pairs PT_COMMON (0) and PT_INTERCONNECT (1) with a Wire ProtoAdapter so messages can carry the
 * publish type as a proto3 enum.
 */
package com.yy.lpfm2.common

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.EnumAdapter

enum class PublishType(
    override val value: Int
) : WireEnum {
    PT_COMMON(0),

    PT_INTERCONNECT(1);

    companion object {
        /**
         * PT_COMMON is the identity, so an unset field decodes as PT_COMMON.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<PublishType> = object : EnumAdapter<PublishType>(
            PublishType::class,
            Syntax.PROTO_3,
            PublishType.PT_COMMON
        ) {
            override fun fromValue(value: Int): PublishType? = PublishType.fromValue(value)
        }

        /**
         * Returns null for anything but 0 or 1.
         */
        @JvmStatic
        fun fromValue(value: Int): PublishType? = when (value) {
            0 -> PT_COMMON
            1 -> PT_INTERCONNECT
            else -> null
        }
    }
}
