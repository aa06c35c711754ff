/*
 * Defines a proto3 response message that holds one optional nested BaseResp at tag 1, plus
 * preserved unknown bytes, and the adapter that reads and writes it. Unlike scalar fields, the
 * nested field's presence is tracked by null: null is omitted from the output, and any non-null
 * value is encoded. decode leaves the field null when tag 1 never appears, and delegates the
 * nested bytes to BaseResp.ADAPTER.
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

public class CloseLiveInterconnectResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val baseResp: BaseResp? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CloseLiveInterconnectResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder exists for this message; use copy to derive changed instances.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public fun copy(baseResp: BaseResp? = this.baseResp, unknownFields: ByteString =
      this.unknownFields): CloseLiveInterconnectResp = CloseLiveInterconnectResp(baseResp,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CloseLiveInterconnectResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    return true
  }

  /**
   * The hash is cached after first use, and a null baseResp contributes 0 to it.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * A null baseResp is left out, so an empty message prints as CloseLiveInterconnectResp{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    return result.joinToString(prefix = "CloseLiveInterconnectResp{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    public const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<CloseLiveInterconnectResp> = object :
        ProtoAdapter<CloseLiveInterconnectResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      CloseLiveInterconnectResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.CloseLiveInterconnectResp", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: CloseLiveInterconnectResp): Int {
        var size = value.unknownFields.size
        // The nested size, including tag and length prefix, comes from BaseResp.ADAPTER and must
        // match what encode writes.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CloseLiveInterconnectResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): CloseLiveInterconnectResp {
        var baseResp: BaseResp? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 replaces any baseResp read earlier instead of merging with
            // it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CloseLiveInterconnectResp(
          baseResp = baseResp,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into baseResp through its own adapter and drops this message's unknown
      // bytes.
      public override fun redact(`value`: CloseLiveInterconnectResp): CloseLiveInterconnectResp =
          value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
