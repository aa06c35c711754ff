/*
 * Maps the int32 values 0 to 5 onto enum constants for the wire. PIC_USER_HEAD, value 0, is the
 * proto3 default that ADAPTER applies.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class AuditType(
  override val value: Int
) : WireEnum {
  PIC_USER_HEAD(0),

  TXT_USER_NICK(1),

  PIC_CHANNEL_HEAD(2),

  TXT_CHANNEL_NAME(3),

  TXT_CHANNEL_BROCAST(4),

  TXT_USER_SIGN(5);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AuditType> = object : EnumAdapter<AuditType>
        (
    	AuditType::class, 
    	Syntax.PROTO_3, 
    	PIC_USER_HEAD
    )  {
    
        override fun fromValue(value: Int): AuditType? = AuditType.fromValue(value)
    }

    /**
     * Each branch must match the constructor value of its constant. Unmapped numbers such as -1 or
     * 6 return null, and ADAPTER then rejects them.
     */
    @JvmStatic
    fun fromValue(value: Int): AuditType? = when(value) {
      0 -> PIC_USER_HEAD
      1 -> TXT_USER_NICK
      2 -> PIC_CHANNEL_HEAD
      3 -> TXT_CHANNEL_NAME
      4 -> TXT_CHANNEL_BROCAST
      5 -> TXT_USER_SIGN
      else -> null
    }
  }
}
