/*
 * Enumerates how a stream is produced (single host, co-hosting, screen capture or multi-person
 * co-hosting) as protobuf values 0 to 3, decoded by a Wire adapter that calls fromValue.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class StreamPlayType(override val value: Int) : WireEnum {
  /**
   * 单人直播
   */
  SPT_SINGLE(0),
  /**
   * 连麦
   */
  SPT_INTERACT(1),
  /**
   * 屏幕采集
   */
  STP_SCREENCAP(2),
  /**
   * 多人连麦
   */
  SPT_MULTI_INTERACT(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StreamPlayType> = object : EnumAdapter<StreamPlayType>(StreamPlayType::class, Syntax.PROTO_3, SPT_SINGLE) {
      override fun fromValue(value: Int): StreamPlayType? = StreamPlayType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): StreamPlayType? = when (value) {
      0 -> SPT_SINGLE
      1 -> SPT_INTERACT
      2 -> STP_SCREENCAP
      3 -> SPT_MULTI_INTERACT
      else -> null
    }
  }
}
