/*
 * Pairs AUTH_AUDIO (0) and AUTH_VIDEO (1) with a Wire ProtoAdapter so messages can carry them as a
 * proto3 enum, with number lookup done by fromValue.
 */
package com.yy.lpfm2.common

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.EnumAdapter

enum class MediaAuthType(
    override val value: Int
) : WireEnum {
    AUTH_AUDIO(0),

    AUTH_VIDEO(1);

    companion object {
        /**
         * AUTH_AUDIO, value 0, is the identity, so an unset field decodes as AUTH_AUDIO.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<MediaAuthType> = object : EnumAdapter<MediaAuthType>(
            MediaAuthType::class,
            Syntax.PROTO_3,
            MediaAuthType.AUTH_AUDIO
        ) {
            override fun fromValue(value: Int): MediaAuthType? = MediaAuthType.fromValue(value)
        }

        /**
         * Any number other than 0 or 1 returns null.
         */
        @JvmStatic
        fun fromValue(value: Int): MediaAuthType? = when (value) {
            0 -> AUTH_AUDIO
            1 -> AUTH_VIDEO
            else -> null
        }
    }
}
