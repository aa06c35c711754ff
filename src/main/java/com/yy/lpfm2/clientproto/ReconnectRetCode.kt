/*
 * Maps reconnect reply codes to enum constants, with ADAPTER converting them to and from proto3
 * numbers via fromValue.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * *****************************************************************
 * 重连
 * *****************************************************************
 */
enum class ReconnectRetCode(
  override val value: Int
) : WireEnum {
  RECONNECT_RET_NONE(0),
  /**
   * 14080 is the only failure code; fromValue needs a new branch for any constant added here.
   */
  RECONNECT_CONNECT_NOT_EXIST(14080);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReconnectRetCode> = object : EnumAdapter<ReconnectRetCode>(
        ReconnectRetCode::class, Syntax.PROTO_3, RECONNECT_RET_NONE) {
      override fun fromValue(value: Int): ReconnectRetCode? = ReconnectRetCode.fromValue(value)
    }

    /**
     * Unmapped numbers, such as 14081, yield null.
     */
    @JvmStatic
    fun fromValue(value: Int): ReconnectRetCode? = when (value) {
      0 -> RECONNECT_RET_NONE
      14080 -> RECONNECT_CONNECT_NOT_EXIST
      else -> null
    }
  }
}
