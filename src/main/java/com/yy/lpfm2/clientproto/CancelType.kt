/*
 * Lists four cancel kinds with wire numbers 0 to 3 and maps each number back to its constant for
 * decoding through ADAPTER.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class CancelType(
  override val value: Int
) : WireEnum {
  CT_MANUAL(0),

  CT_TIMEOUT(1),

  CT_LIVE_END(2),

  CT_SERVER(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CancelType> = object : EnumAdapter<CancelType>(CancelType::class, Syntax.PROTO_3, CancelType.CT_MANUAL) {
      override fun fromValue(value: Int): CancelType? = CancelType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): CancelType? = when (value) {
      0 -> CancelType.CT_MANUAL
      1 -> CancelType.CT_TIMEOUT
      2 -> CancelType.CT_LIVE_END
      3 -> CancelType.CT_SERVER
      else -> null
    }
  }
}
