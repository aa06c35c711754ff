/*
 * Encodes a stream authorization result as a two-value protobuf enum, 0 for not passed and 1 for
 * passed, decoded by a Wire adapter that calls fromValue.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class StreamAuthStatus(override val value: Int) : WireEnum {
  /**
   * 未通过
   */
  SAS_NO_PASS(0),
  /**
   * 通过
   */
  SAS_PASS(1),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StreamAuthStatus> = object : EnumAdapter<StreamAuthStatus>(StreamAuthStatus::class, Syntax.PROTO_3, SAS_NO_PASS) {
      override fun fromValue(value: Int): StreamAuthStatus? = StreamAuthStatus.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): StreamAuthStatus? = when (value) {
      0 -> SAS_NO_PASS
      1 -> SAS_PASS
      else -> null
    }
  }
}
