/*
 * Names the screen layouts carried as protobuf enum numbers, with a Wire adapter and a lookup from
 * number to constant.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class LayoutTemplate(override val value: Int) : WireEnum {
    /**
     * 单画面
     */
    SINGLE(0),
    /**
     * 左右布局
     */
    LEFT_RIGHT(1);

    companion object {
        /**
         * SINGLE is the proto3 default, so an unset layout reads as one view.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<LayoutTemplate> = object : EnumAdapter<LayoutTemplate>(
            LayoutTemplate::class, Syntax.PROTO_3, SINGLE
        ) {
            override fun fromValue(value: Int): LayoutTemplate? = LayoutTemplate.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): LayoutTemplate? = when (value) {
            0 -> SINGLE
            1 -> LEFT_RIGHT
            else -> null
        }
    }
}
