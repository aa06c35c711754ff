/*
 * Wraps a single optional BaseResp as tag 1 of a proto3 response and supplies the Wire adapter for
 * it. A null baseResp is the empty state: it is not written, not printed by toString, and adds 0
 * to the hash. Decoding leaves it null when the tag is absent, and unrecognised tags are kept in
 * unknownFields.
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

class EnableChannelTextResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EnableChannelTextResp, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnableChannelTextResp) return false
    // Equality delegates to BaseResp's equals, with null equal only to null.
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
    // Only a present baseResp is listed, so an empty response prints as EnableChannelTextResp{}.
    baseResp?.let { result += """baseResp=$it""" }
    return result.joinToString(prefix = "EnableChannelTextResp{", separator = ", ", postfix = "}")
  }

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    unknownFields: ByteString = this.unknownFields
  ): EnableChannelTextResp = EnableChannelTextResp(baseResp, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EnableChannelTextResp> = object :
        ProtoAdapter<EnableChannelTextResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnableChannelTextResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.EnableChannelTextResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: EnableChannelTextResp): Int {
        var size = value.unknownFields.size
        // The nested message's size includes its own tag and length prefix, and must match what
        // encode writes under the same null check.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EnableChannelTextResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EnableChannelTextResp {
        var baseResp: BaseResp? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last decoded BaseResp replaces the earlier ones
            // here.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EnableChannelTextResp(
          baseResp = baseResp,
          unknownFields = unknownFields
        )
      }

      // Redaction passes the nested BaseResp through its own adapter's redact, then drops this
      // message's unknown fields; a null baseResp stays null.
      override fun redact(value: EnableChannelTextResp): EnableChannelTextResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
