/*
 * Defines a proto3 message that wraps one optional BaseResp, with a Wire ProtoAdapter that sizes,
 * writes, reads and redacts it. A null baseResp is left out of the encoding and the string form,
 * and decoding leaves it null when tag 1 is absent. Unknown tags survive a round trip through
 * unknownFields.
 */
package com.yy.spf.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class AddFriendResp(
  @field:WireField(
      tag = 1,
      adapter = "com.yy.spf.proto.BaseResp#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AddFriendResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws, so change values with copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddFriendResp) return false
    return unknownFields == other.unknownFields && baseResp == other.baseResp
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null baseResp adds 0. The total is cached in the base field unless it comes out as 0.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Because null fields are left out, an empty message prints as AddFriendResp{}.
    if (baseResp != null) result += """baseResp=$baseResp"""
    return result.joinToString(prefix = "AddFriendResp{", separator = ", ", postfix = "}")
  }

  public fun copy(
    baseResp: BaseResp? = this.baseResp,
    unknownFields: ByteString = this.unknownFields
  ): AddFriendResp = AddFriendResp(baseResp, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AddFriendResp> = object : ProtoAdapter<AddFriendResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      AddFriendResp::class, 
      "type.googleapis.com/com.yy.spf.proto.AddFriendResp", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: AddFriendResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: AddFriendResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): AddFriendResp {
        var baseResp: BaseResp? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the later BaseResp replaces the earlier one here
            // instead of being merged with it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AddFriendResp(
          baseResp = baseResp,
          unknownFields = unknownFields
        )
      }

      // The nested BaseResp is redacted as well, through its own adapter, and the unknown bytes
      // are dropped.
      public override fun redact(`value`: AddFriendResp): AddFriendResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
