/*
 * Maps the wire numbers 0 through 5 to six enum constants and back, using a Wire proto3 enum
 * adapter whose default is the value-0 constant.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class RefuseType(
  override val value: Int
) : WireEnum {
  RT_MANUAL_REFUSE(0),
  RT_TIMEOUT_REFUSE(1),
  RT_END_LIVE_REFUSE(2),
  RT_CLIENT_AUTO_REFUSE(3),
  RT_LEAVE_CHANNEL_REFUSE(4),
  RT_AUTH_SYSTEM_REFUSE(5);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RefuseType> = object : EnumAdapter<RefuseType>(
      RefuseType::class,
      Syntax.PROTO_3,
      RT_MANUAL_REFUSE
    ) {
      override fun fromValue(value: Int): RefuseType? = RefuseType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): RefuseType? = when (value) {
      0 -> RT_MANUAL_REFUSE
      1 -> RT_TIMEOUT_REFUSE
      2 -> RT_END_LIVE_REFUSE
      3 -> RT_CLIENT_AUTO_REFUSE
      4 -> RT_LEAVE_CHANNEL_REFUSE
      5 -> RT_AUTH_SYSTEM_REFUSE
      else -> null
    }
  }
}
