/*
 * Names video codecs as protobuf values, 0 for none and 100 and 101 for H.264 and H.265, decoded
 * by a Wire adapter that calls fromValue.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * 视频编码
 */
enum class VideoCodec(override val value: Int) : WireEnum {
  /**
   * 无
   */
  VC_NONE(0),
  VC_H264(100),
  VC_H265(101),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VideoCodec> = object : EnumAdapter<VideoCodec>(VideoCodec::class, Syntax.PROTO_3, VC_NONE) {
      override fun fromValue(value: Int): VideoCodec? = VideoCodec.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): VideoCodec? = when (value) {
      0 -> VC_NONE
      100 -> VC_H264
      101 -> VC_H265
      else -> null
    }
  }
}
