/*
 * Wire proto3 enum for built-in role numbers, with BUILD_IN_ROLE_DEFAULT as the identity value.
 * Only 0 and 255 are defined: ADAPTER encodes by value and decodes through fromValue, and any
 * other number, such as 1, comes back as null.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class BuildInRole(override val value: Int): WireEnum {
    BUILD_IN_ROLE_DEFAULT(0),

    OW(255),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BuildInRole> = object : EnumAdapter<BuildInRole>(
        BuildInRole::class, Syntax.PROTO_3, BUILD_IN_ROLE_DEFAULT) {
            override fun fromValue(value: Int) = BuildInRole.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): BuildInRole? = when (value) {
            0 -> BUILD_IN_ROLE_DEFAULT
            255 -> OW
            else -> null
        }
    }
}
