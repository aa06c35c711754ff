/*
 * Names the notification outlet kinds, with values 0, 1, 2, 4 and 8, and provides the Wire
 * ProtoAdapter for them as a proto3 enum.
 */
package com.yy.lpfm2.common

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.EnumAdapter

/**
 * 通知出口类型
 */
enum class NotifyType(
    override val value: Int
) : WireEnum {
    NNONE(0),

    /**
     * 本套业务流量告警
     */
    GpFlowWarn(1),

    /**
     * 系统通知
     */
    SystemTip(2),

    /**
     * 系统弹窗
     */
    SystemPop(4),

    /**
     * 系统全局流量告警
     */
    SystemFlowWarn(8);

    companion object {
        /**
         * NNONE, value 0, is the adapter's identity and the value an unset field decodes to.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyType> = object : EnumAdapter<NotifyType>(
            NotifyType::class,
            Syntax.PROTO_3,
            NotifyType.NNONE
        ) {
            override fun fromValue(value: Int): NotifyType? = NotifyType.fromValue(value)
        }

        /**
         * The values are powers of two, but only the exact listed numbers map. An OR of two of
         * them, such as 3 for GpFlowWarn plus SystemTip, returns null, so combined flags cannot be
         * carried through this enum.
         */
        @JvmStatic
        fun fromValue(value: Int): NotifyType? = when (value) {
            0 -> NNONE
            1 -> GpFlowWarn
            2 -> SystemTip
            4 -> SystemPop
            8 -> SystemFlowWarn
            else -> null
        }
    }
}
