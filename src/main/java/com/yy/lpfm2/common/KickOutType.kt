/*
 * Names why a user was removed, as protobuf enum numbers 0 to 6, with a Wire adapter and a lookup
 * from number to constant.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class KickOutType(override val value: Int) : WireEnum {
    /**
     * 管理员踢出
     */
    BY_MANAGER(0),
    /**
     * 封禁处罚
     */
    BY_PUNISH(1),
    /**
     * 频道删除
     */
    BY_CHANNEL_DELETED(2),
    /**
     * 账号封禁
     */
    BY_USER_BANNED(3),
    /**
     * 服务端踢出
     */
    BY_SERVER(4),
    /**
     * 频道冻结
     */
    BY_CHANNEL_FROZEN(5),
    /**
     * 被挤占
     */
    BY_EXTRUDED(6);

    companion object {
        /**
         * BY_MANAGER doubles as the proto3 default here, so an unset field reads as a manager
         * kick, since no separate constant stands for no reason.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<KickOutType> = object : EnumAdapter<KickOutType>(
            KickOutType::class, Syntax.PROTO_3, BY_MANAGER
        ) {
            override fun fromValue(value: Int): KickOutType? = KickOutType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): KickOutType? = when (value) {
            0 -> BY_MANAGER
            1 -> BY_PUNISH
            2 -> BY_CHANNEL_DELETED
            3 -> BY_USER_BANNED
            4 -> BY_SERVER
            5 -> BY_CHANNEL_FROZEN
            6 -> BY_EXTRUDED
            else -> null
        }
    }
}
