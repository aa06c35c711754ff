/*
 * Models a proto3 response that wraps an optional nested BaseResp, and converts it to and from
 * wire bytes through the companion ADAPTER, which hands the nested message to BaseResp.ADAPTER. A
 * null baseResp is left out of the size, the encoding and toString, and a missing tag 1 decodes to
 * null. Unknown tags are collected into unknownFields and appended when the message is encoded
 * again.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * 删除直播间response
 */
public class DeleteChannelResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val baseResp: BaseResp? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeleteChannelResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder exists for this response, so every call throws; use copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeleteChannelResp) return false
    if (unknownFields != other.unknownFields) return false
    // The nested message is compared with its own equals, so two responses match only when both
    // baseResp values are null or equal.
    if (baseResp != other.baseResp) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null baseResp adds 0 to the hash. The result is cached in the base class, with 0 meaning
      // not yet computed.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    return result.joinToString(prefix = "DeleteChannelResp{", separator = ", ", postfix = "}")
  }

  public fun copy(baseResp: BaseResp? = this.baseResp, unknownFields: ByteString = this.unknownFields): DeleteChannelResp =
      DeleteChannelResp(baseResp, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeleteChannelResp> = object :
        ProtoAdapter<DeleteChannelResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeleteChannelResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.DeleteChannelResp", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: DeleteChannelResp): Int {
        var size = value.unknownFields.size
        // The nested message is sized as a length-delimited field: a tag byte, a length varint,
        // then BaseResp's own encoded size. This matches what encode writes below.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DeleteChannelResp): Unit {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DeleteChannelResp {
        var baseResp: BaseResp? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 replaces the earlier baseResp rather than merging with it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeleteChannelResp(
          baseResp = baseResp,
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: DeleteChannelResp): DeleteChannelResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
