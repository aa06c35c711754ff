/*
 * Wraps one optional nested BaseResp as a proto3 response, with a ProtoAdapter that hands the
 * nested part to BaseResp.ADAPTER. Null stands for absent: sizing and encoding skip it, decoding
 * leaves it null when tag 1 never shows up, and toString leaves it out. Unrecognized tags survive
 * a decode-then-encode round trip through unknownFields.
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

class DisableChannelTextResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DisableChannelTextResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; instances come from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  fun copy(baseResp: BaseResp? = this.baseResp, unknownFields: ByteString = this.unknownFields):
      DisableChannelTextResp = DisableChannelTextResp(baseResp, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisableChannelTextResp) return false
    return unknownFields == other.unknownFields
        && baseResp == other.baseResp
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null baseResp adds 0, so a missing nested message and one whose own hash is 0 land on
      // the same value.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // When baseResp is null, the output is just DisableChannelTextResp{}.
    if (baseResp != null) result += """baseResp=$baseResp"""
    return result.joinToString(prefix = "DisableChannelTextResp{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DisableChannelTextResp> = object :
        ProtoAdapter<DisableChannelTextResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      DisableChannelTextResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.DisableChannelTextResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: DisableChannelTextResp): Int {
        var size = value.unknownFields.size
        // The total covers the tag byte, the length prefix and the nested message's own encoded
        // size, all worked out by BaseResp.ADAPTER.
        if (value.baseResp != null) size +=
            BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DisableChannelTextResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DisableChannelTextResp {
        var baseResp: BaseResp? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier BaseResp instead of merging into it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DisableChannelTextResp(
          baseResp = baseResp,
          unknownFields = unknownFields
        )
      }

      // Redaction reaches into the nested message through BaseResp.ADAPTER.redact as well as
      // dropping unknownFields; a null baseResp stays null.
      override fun redact(value: DisableChannelTextResp): DisableChannelTextResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
