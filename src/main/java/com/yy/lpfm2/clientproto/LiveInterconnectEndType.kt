/*
 * Lists the reasons a live interconnect ended and maps them to and from their proto3 numbers;
 * ADAPTER decodes through fromValue, so only the listed numbers produce a constant.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * *****************************************************************
 * 直播连麦 结束 连麦终止原因
 * *****************************************************************
 */
enum class LiveInterconnectEndType(
  override val value: Int
) : WireEnum {

  /**
   * 单方面断开
   */
  LIET_MANUAL(0),

  /**
   * 心跳超时断开
   */
  LIET_HEARTBEAT_TIMEOUT(1),

  /**
   * 直播结束断开
   */
  LIET_LIVE_END(6),

  /**
   * 云端链路断开
   */
  LIET_SERVER_END(8),

  /**
   * 上级频道链路断开
   */
  LIET_PARENT_END(9),

  /**
   * 对方主动单方面断开
   */
  LIET_MANUAL_BY_PEER(10);

  companion object {
    /**
     * LIET_MANUAL (0) serves as the adapter's identity value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<LiveInterconnectEndType> = object : EnumAdapter<LiveInterconnectEndType>(
        LiveInterconnectEndType::class, Syntax.PROTO_3, LIET_MANUAL) {
      override fun fromValue(value: Int): LiveInterconnectEndType? = LiveInterconnectEndType.fromValue(value)
    }

    /**
     * The numbers are not contiguous: 2 to 5 and 7 are unmapped, so fromValue(7) returns null, as
     * does any value above 10.
     */
    @JvmStatic
    fun fromValue(value: Int): LiveInterconnectEndType? = when (value) {
      0 -> LIET_MANUAL
      1 -> LIET_HEARTBEAT_TIMEOUT
      6 -> LIET_LIVE_END
      8 -> LIET_SERVER_END
      9 -> LIET_PARENT_END
      10 -> LIET_MANUAL_BY_PEER
      else -> null
    }
  }
}
