/*
 * Identifies the transport protocol of a stream as protobuf values 0 to 3, covering thunder bolot,
 * RTMP, FLV and HLS. A Wire adapter decodes them via fromValue.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class StreamProtocol(override val value: Int) : WireEnum {
  /**
   * thunder bolot
   */
  SF_THUNDER_BOLOT(0),
  SF_RTMP(1),
  SF_FLV(2),
  /**
   * http live streaming
   */
  SF_HLS(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StreamProtocol> = object : EnumAdapter<StreamProtocol>(StreamProtocol::class, Syntax.PROTO_3, SF_THUNDER_BOLOT) {
      override fun fromValue(value: Int): StreamProtocol? = StreamProtocol.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): StreamProtocol? = when (value) {
      0 -> SF_THUNDER_BOLOT
      1 -> SF_RTMP
      2 -> SF_FLV
      3 -> SF_HLS
      else -> null
    }
  }
}
