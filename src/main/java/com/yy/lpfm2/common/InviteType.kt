/*
 * Names the invitation kinds carried as protobuf enum numbers, with a Wire adapter and a lookup
 * from number to constant.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class InviteType(override val value: Int) : WireEnum {
    /**
     * 无邀请
     */
    IT_NONE_INVITE(0),
    /**
     * 指派邀请
     */
    IT_ASSIGN_INVITE(1),
    /**
     * 申请邀请
     */
    IT_REVERSE_INVITE_APPLY(2);

    companion object {
        /**
         * IT_NONE_INVITE is the proto3 identity, so a message without this field means no
         * invitation.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<InviteType> = object : EnumAdapter<InviteType>(
            InviteType::class, Syntax.PROTO_3, IT_NONE_INVITE
        ) {
            override fun fromValue(value: Int): InviteType? = InviteType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): InviteType? = when (value) {
            0 -> IT_NONE_INVITE
            1 -> IT_ASSIGN_INVITE
            2 -> IT_REVERSE_INVITE_APPLY
            else -> null
        }
    }
}
