/*
 * Defines two operation kinds, apply as 0 and cancel as 1, and maps wire integers back to them
 * through fromValue. The ADAPTER decodes through fromValue and uses AOT_APPLY as the proto3
 * default.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class ApplyOpType(
  public override val `value`: Int
) : WireEnum {

  AOT_APPLY(0),

  AOT_CANCEL(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApplyOpType> = object : EnumAdapter<ApplyOpType>(
      ApplyOpType::class,
      Syntax.PROTO_3,
      AOT_APPLY
    ) {
      override fun fromValue(`value`: Int): ApplyOpType? = ApplyOpType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ApplyOpType? = when (value) {
      0 -> AOT_APPLY
      1 -> AOT_CANCEL
      else -> null
    }
  }
}
