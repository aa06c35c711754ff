/*
 * Classifies a stream as audio-video, audio only, video only or a multi-stream group, as protobuf
 * values 0 to 3 decoded by a Wire adapter that calls fromValue.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * 流类型
 */
enum class StreamType(override val value: Int) : WireEnum {
  /**
   * 音视频
   */
  ST_AV(0),
  ST_PURE_AUDIO(1),
  ST_PURE_VIDEO(2),
  /**
   * 多流队列
   */
  ST_GROUP(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StreamType> = object : EnumAdapter<StreamType>(StreamType::class, Syntax.PROTO_3, ST_AV) {
      override fun fromValue(value: Int): StreamType? = StreamType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): StreamType? = when (value) {
      0 -> ST_AV
      1 -> ST_PURE_AUDIO
      2 -> ST_PURE_VIDEO
      3 -> ST_GROUP
      else -> null
    }
  }
}
