/*
 * Maps the heartbeat reply codes of a live interconnect to enum constants, with ADAPTER
 * translating between these constants and proto3 enum numbers via fromValue.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * *****************************************************************
 * 直播连麦 连麦心跳 ret Code
 * *****************************************************************
 */
enum class InterconnectHeartbeatRetCode(
  override val value: Int
) : WireEnum {
  /**
   * Value 0 is the adapter's identity value, the proto3 default when the field is absent.
   */
  CONNECT_HEARTBEAT_RET_NONE(0),

  /**
   * 失败-该连麦已失效，需要重连
   */
  CONNECT_HEARTBEAT_RET_CONNECT_NOT_EXIST(14061);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InterconnectHeartbeatRetCode> = object : EnumAdapter<InterconnectHeartbeatRetCode>(
        InterconnectHeartbeatRetCode::class, Syntax.PROTO_3, CONNECT_HEARTBEAT_RET_NONE) {
      override fun fromValue(value: Int): InterconnectHeartbeatRetCode? = InterconnectHeartbeatRetCode.fromValue(value)
    }

    /**
     * A value such as 14062 returns null, since only 0 and 14061 are mapped.
     */
    @JvmStatic
    fun fromValue(value: Int): InterconnectHeartbeatRetCode? = when (value) {
      0 -> CONNECT_HEARTBEAT_RET_NONE
      14061 -> CONNECT_HEARTBEAT_RET_CONNECT_NOT_EXIST
      else -> null
    }
  }
}
