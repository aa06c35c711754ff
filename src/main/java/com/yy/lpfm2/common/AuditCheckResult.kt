/*
 * Maps the int32 values 0 to 2 onto enum constants. AC_REJECT, value 0, is the proto3 default that
 * ADAPTER applies.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class AuditCheckResult(
  override val value: Int
) : WireEnum {
  AC_REJECT(0),

  AC_PASS(1),

  AC_COMMIT(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AuditCheckResult> = object : EnumAdapter<AuditCheckResult>
        (
    	AuditCheckResult::class, 
    	Syntax.PROTO_3, 
    	AC_REJECT
    )  {
    
        override fun fromValue(value: Int): AuditCheckResult? = AuditCheckResult.fromValue(value)
    }

    /**
     * Any number outside 0 to 2 returns null, e.g. fromValue(3), and decoding then fails in
     * ADAPTER.
     */
    @JvmStatic
    fun fromValue(value: Int): AuditCheckResult? = when(value) {
      0 -> AC_REJECT
      1 -> AC_PASS
      2 -> AC_COMMIT
      else -> null
    }
  }
}
