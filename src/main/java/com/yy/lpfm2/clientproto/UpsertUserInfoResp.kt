/*
 * Represents a reply holding one optional BaseResp at field 1, with unrecognised input bytes kept
 * in unknownFields, and the companion ADAPTER turns it into proto3 wire bytes and back. encode
 * writes baseResp only when it is set and then appends the unknown bytes, and encodedSize counts
 * those same bytes. decode collects every other tag into unknownFields, so re-encoding keeps them.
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

class UpsertUserInfoResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UpsertUserInfoResp, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpsertUserInfoResp) return false
    return unknownFields == other.unknownFields
        && baseResp == other.baseResp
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
    // A null baseResp is left out entirely, so an empty reply prints as UpsertUserInfoResp{}.
    if (baseResp != null) result += """baseResp=$baseResp"""
    return result.joinToString(prefix = "UpsertUserInfoResp{", separator = ", ", postfix = "}")
  }

  fun copy(baseResp: BaseResp? = this.baseResp, unknownFields: ByteString = this.unknownFields):
      UpsertUserInfoResp = UpsertUserInfoResp(baseResp, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpsertUserInfoResp> = object : ProtoAdapter<UpsertUserInfoResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpsertUserInfoResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.UpsertUserInfoResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: UpsertUserInfoResp): Int {
        var size = value.unknownFields.size
        // For a set baseResp this adds one key byte for tag 1, the varint length of the nested
        // message and its body; for a 3-byte body that is 1 + 1 + 3 = 5.
        if (value.baseResp != null) size +=
            BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpsertUserInfoResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        // Unknown bytes go after the known field, so they come out last even if they came before
        // field 1 in the decoded input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpsertUserInfoResp {
        var baseResp: BaseResp? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpsertUserInfoResp(
          baseResp = baseResp,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: UpsertUserInfoResp): UpsertUserInfoResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version id for Java serialization of this message.
    const val serialVersionUID: Long = 0L
  }
}
