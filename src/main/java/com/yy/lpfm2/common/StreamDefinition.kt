/*
 * Ranks stream clarity levels as protobuf values 0 to 4, with S_NONE at 0 as the proto3 default.
 * Integers are decoded through a Wire adapter that calls fromValue.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * 流清晰度
 */
enum class StreamDefinition(override val value: Int) : WireEnum {
  S_NONE(0),
  /**
   * 标清-流畅
   */
  SD(1),
  /**
   * 高清
   */
  HD(2),
  /**
   * 超高清
   */
  UHD(3),
  /**
   * 蓝光
   */
  BD(4),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StreamDefinition> = object : EnumAdapter<StreamDefinition>(StreamDefinition::class, Syntax.PROTO_3, S_NONE) {
      override fun fromValue(value: Int): StreamDefinition? = StreamDefinition.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): StreamDefinition? = when (value) {
      0 -> S_NONE
      1 -> SD
      2 -> HD
      3 -> UHD
      4 -> BD
      else -> null
    }
  }
}
