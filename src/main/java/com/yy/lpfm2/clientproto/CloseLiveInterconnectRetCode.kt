/*
 * Maps reply codes for closing a live interconnect to enum constants; ADAPTER encodes each one as
 * its proto3 value and decodes through fromValue.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * *****************************************************************
 * 断开直播连麦 应答 ret code
 * *****************************************************************
 */
enum class CloseLiveInterconnectRetCode(
  override val value: Int
) : WireEnum {
  /**
   * 无错误
   */
  CLOSE_CONN_RET_NONE(0),

  /**
   * 失败-没有权限
   */
  CLOSE_CONN_NO_PERMISSION(14040);

  companion object {
    /**
     * CLOSE_CONN_RET_NONE (0) is the identity value, the one proto3 treats as the field default.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CloseLiveInterconnectRetCode> = object : EnumAdapter<CloseLiveInterconnectRetCode>(
        CloseLiveInterconnectRetCode::class, Syntax.PROTO_3, CLOSE_CONN_RET_NONE) {
      override fun fromValue(value: Int): CloseLiveInterconnectRetCode? = CloseLiveInterconnectRetCode.fromValue(value)
    }

    /**
     * Only 0 and 14040 are recognised; any other number yields null.
     */
    @JvmStatic
    fun fromValue(value: Int): CloseLiveInterconnectRetCode? = when (value) {
      0 -> CLOSE_CONN_RET_NONE
      14040 -> CLOSE_CONN_NO_PERMISSION
      else -> null
    }
  }
}
