/*
 * Enumerates the invitation types carried in interconnect messages and converts them to and from
 * the proto3 numbers 0, 1 and 2 through ADAPTER and fromValue.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * *****************************************************************
 * 邀请类型
 * *****************************************************************
 */
enum class InviteType(
  override val value: Int
) : WireEnum {

  /**
   * 无邀请
   */
  IT_NONE_INVITE(0),

  /**
   * 指定邀请
   */
  IT_ASSIGN_INVITE(1),

  /**
   * 来自逆向推送
   */
  IT_REVERSE_INVITE_APPLY(2);

  companion object {
    /**
     * IT_NONE_INVITE is passed to the adapter as the identity value for proto3 defaults.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<InviteType> = object : EnumAdapter<InviteType>(
        InviteType::class,Syntax.PROTO_3, IT_NONE_INVITE) {
      override fun fromValue(value: Int): InviteType? = InviteType.fromValue(value)
    }

    /**
     * Numbers outside 0 to 2, such as 3, return null.
     */
    @JvmStatic
    fun fromValue(value: Int): InviteType? = when (value) {
      0 -> IT_NONE_INVITE
      1 -> IT_ASSIGN_INVITE
      2 -> IT_REVERSE_INVITE_APPLY
      else -> null
    }
  }
}
