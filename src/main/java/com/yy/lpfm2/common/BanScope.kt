/*
 * Maps the int32 values 0 to 3 onto enum constants for the wire. BS_NONE, value 0, is the proto3
 * default that ADAPTER applies.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class BanScope(
  override val value: Int
) : WireEnum {
  BS_NONE(0),

  BS_CURRENT_CHANNEL(1),

  BS_CURRENT_AND_CHILD_CHANNEL(2),

  BS_WHOLE_CHANNEL(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BanScope> = object : EnumAdapter<BanScope>
        (
    	BanScope::class, 
    	Syntax.PROTO_3, 
    	BS_NONE
    )  {
    
        override fun fromValue(value: Int): BanScope? = BanScope.fromValue(value)
    }

    /**
     * Numbers outside 0 to 3 return null, e.g. fromValue(4). A new constant needs its own branch
     * here to decode.
     */
    @JvmStatic
    fun fromValue(value: Int): BanScope? = when(value) {
      0 -> BS_NONE
      1 -> BS_CURRENT_CHANNEL
      2 -> BS_CURRENT_AND_CHILD_CHANNEL
      3 -> BS_WHOLE_CHANNEL
      else -> null
    }
  }
}
