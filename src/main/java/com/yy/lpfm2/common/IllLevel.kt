/*
 * Grades content as normal or one of four violation levels, encoded as protobuf enum numbers with
 * a Wire adapter and a number-to-constant lookup.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class IllLevel(override val value: Int) : WireEnum {
    /**
     * 正常
     */
    NORMAL(0),
    /**
     * A级别
     */
    LEVELA(1),
    /**
     * B级别
     */
    LEVELB(2),
    /**
     * C级别
     */
    LEVELC(3),
    /**
     * 其他级别
     */
    LEVELOther(4);

    companion object {
        /**
         * NORMAL is the proto3 identity value, so an unset level is read as normal.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<IllLevel> = object : EnumAdapter<IllLevel>(
            IllLevel::class, Syntax.PROTO_3, NORMAL
        ) {
            override fun fromValue(value: Int): IllLevel? = IllLevel.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): IllLevel? = when (value) {
            0 -> NORMAL
            1 -> LEVELA
            2 -> LEVELB
            3 -> LEVELC
            4 -> LEVELOther
            else -> null
        }
    }
}
