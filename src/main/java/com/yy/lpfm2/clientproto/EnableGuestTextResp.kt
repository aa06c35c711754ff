/*
 * Defines the proto3 response message that wraps one optional BaseResp at tag 1, together with
 * unrecognized bytes, and the Wire adapter that encodes, decodes and redacts it. The nested
 * message is handled entirely through BaseResp.ADAPTER, so its size, encoding, decoding and
 * redaction follow that adapter's rules. A null baseResp means the field was absent: it is not
 * written, not printed, and contributes 0 to the hash.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

class EnableGuestTextResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val baseResp: BaseResp? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EnableGuestTextResp, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnableGuestTextResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null baseResp is left out of the text, so an empty response prints as
    // EnableGuestTextResp{}.
    if (baseResp != null) result += """baseResp=$baseResp"""
    return result.joinToString(prefix = "EnableGuestTextResp{", separator = ", ", postfix = "}")
  }

  fun copy(baseResp: BaseResp? = this.baseResp, unknownFields: ByteString = this.unknownFields):
      EnableGuestTextResp = EnableGuestTextResp(baseResp, unknownFields)

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<EnableGuestTextResp> = object : ProtoAdapter<EnableGuestTextResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnableGuestTextResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.EnableGuestTextResp", 
      PROTO_3, 
      null
    ) {
      override fun encodedSize(value: EnableGuestTextResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EnableGuestTextResp) {
        // Known fields are written first, and the unrecognized bytes captured at decode are
        // appended after them unchanged.
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EnableGuestTextResp {
        var baseResp: BaseResp? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 in the input replaces the earlier BaseResp rather than merging into
            // it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EnableGuestTextResp(baseResp, unknownFields)
      }

      // Redaction recurses into the nested message through its own adapter and drops the unknown
      // bytes; a null baseResp stays null.
      override fun redact(value: EnableGuestTextResp): EnableGuestTextResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
