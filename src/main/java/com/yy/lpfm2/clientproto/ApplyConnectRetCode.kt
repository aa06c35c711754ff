/*
 * Maps the wire numbers of connect-request reply codes to enum constants and back; ADAPTER reads
 * and writes them as proto3 enum values and calls fromValue for each decoded number.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * *****************************************************************
 * 发起连麦请求 应答 ret code
 * *****************************************************************
 */
enum class ApplyConnectRetCode(
  override val value: Int
) : WireEnum {
  /**
   * 无错误
   */
  APPLY_RET_NONE(0),

  /**
   * 失败-接收方拒绝应答
   */
  APPLY_RET_REFUSE(14100),

  /**
   * 失败-已达到联播处理上限
   */
  APPLY_RET_COUNT_LIMIT(14101),

  /**
   * 连麦操作重复
   */
  APPLY_RET_OP_DUPLICATE(14102);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ApplyConnectRetCode> = object : EnumAdapter<ApplyConnectRetCode>(
        ApplyConnectRetCode::class,Syntax.PROTO_3, APPLY_RET_NONE) {
      // Delegates to the companion's fromValue, so the adapter and direct callers share one
      // mapping.
      override fun fromValue(value: Int): ApplyConnectRetCode? = ApplyConnectRetCode.fromValue(value)
    }

    /**
     * Returns null for any unlisted number, such as 14103; 0 maps to APPLY_RET_NONE, which is also
     * the adapter's identity value.
     */
    @JvmStatic
    fun fromValue(value: Int): ApplyConnectRetCode? = when (value) {
      0 -> APPLY_RET_NONE
      14100 -> APPLY_RET_REFUSE
      14101 -> APPLY_RET_COUNT_LIMIT
      14102 -> APPLY_RET_OP_DUPLICATE
      else -> null
    }
  }
}
