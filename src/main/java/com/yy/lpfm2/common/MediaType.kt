/*
 * Lists the stream kinds MT_AV (0), MT_AUD (1), MT_VIDEO (2) and MT_NONE (3). It also exposes the
 * Wire ProtoAdapter that reads and writes them as a proto3 enum.
 */
package com.yy.lpfm2.common

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.EnumAdapter

/**
 * 流类型
 */
enum class MediaType(
    override val value: Int
) : WireEnum {
    MT_AV(0),

    MT_AUD(1),

    MT_VIDEO(2),

    MT_NONE(3);

    companion object {
        /**
         * The identity is MT_AV, not MT_NONE, so an unset field decodes as value 0, MT_AV.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<MediaType> = object : EnumAdapter<MediaType>(
            MediaType::class,
            Syntax.PROTO_3,
            MediaType.MT_AV
        ) {
            override fun fromValue(value: Int): MediaType? = MediaType.fromValue(value)
        }

        /**
         * Numbers 0 through 3 map in order. 4, or any negative number, returns null.
         */
        @JvmStatic
        fun fromValue(value: Int): MediaType? = when (value) {
            0 -> MT_AV
            1 -> MT_AUD
            2 -> MT_VIDEO
            3 -> MT_NONE
            else -> null
        }
    }
}
