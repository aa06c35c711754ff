/*
 * Names the result codes for stream management, 0 as the default and two errors in the 16000
 * range. A Wire adapter decodes them through fromValue.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class StreamManageExpCode(override val value: Int) : WireEnum {
  SM_CODE_DEFAULT(0),
  ERR_GROUP_NAME_EMPTY(16001),
  ERR_GENERATE_TOKEN_FAIL(16002),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StreamManageExpCode> = object : EnumAdapter<StreamManageExpCode>(StreamManageExpCode::class, Syntax.PROTO_3, SM_CODE_DEFAULT) {
      override fun fromValue(value: Int): StreamManageExpCode? = StreamManageExpCode.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): StreamManageExpCode? = when (value) {
      0 -> SM_CODE_DEFAULT
      16001 -> ERR_GROUP_NAME_EMPTY
      16002 -> ERR_GENERATE_TOKEN_FAIL
      else -> null
    }
  }
}
