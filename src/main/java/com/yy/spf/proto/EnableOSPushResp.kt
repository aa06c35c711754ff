/*
 * Models a proto3 response with one optional nested BaseResp at tag 1, kept immutable and carried
 * to and from bytes by the companion ADAPTER. Encoding skips a null baseResp and then appends
 * whatever unknown field bytes were captured on decode. Decoding walks every tag, fills the known
 * one and hands the rest to readUnknownField, so unrecognized data is preserved.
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

class EnableOSPushResp(
  baseResp: BaseResp? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EnableOSPushResp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(adapter = "com.yy.spf.proto.BaseResp#ADAPTER", label =
      WireField.Label.OMIT_IDENTITY, tag = 1)
  val baseResp: BaseResp? = baseResp

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    unknownFields: ByteString = this.unknownFields
  ): EnableOSPushResp = EnableOSPushResp(baseResp, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnableOSPushResp) return false
    return unknownFields == other.unknownFields
        && baseResp == other.baseResp
  }

  /**
   * The result is stored in the inherited hashCode slot on first use; 0 marks it as not yet
   * computed, so a hash that really is 0 is rebuilt on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode() * 37 + (baseResp?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += "baseResp=$baseResp"
    return result.joinToString(prefix = "EnableOSPushResp{", separator = ", ", postfix = "}")
  }

  override fun newBuilder(): Nothing = throw AssertionError()

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EnableOSPushResp> = object : ProtoAdapter<EnableOSPushResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnableOSPushResp::class, 
      "type.googleapis.com/com.yy.spf.proto.EnableOSPushResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: EnableOSPushResp): Int {
        var size = value.unknownFields.size
        // encodedSize must match the bytes encode produces: nothing for a null baseResp, otherwise
        // the tag plus whatever BaseResp.ADAPTER reports.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EnableOSPushResp) {
        // Unknown bytes are written after the known field, so re-encoding a decoded message
        // reproduces the fields this schema cannot read.
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EnableOSPushResp {
        var baseResp: BaseResp? = null
        val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          // A repeated tag 1 overwrites the earlier value rather than combining with it.
          1 -> baseResp = BaseResp.ADAPTER.decode(reader)
          else -> reader.readUnknownField(tag)
        }
        }
        return EnableOSPushResp(
          baseResp = baseResp,
          unknownFields = unknownFields
        )
      }

      // Redaction empties the unknown bytes and delegates the nested value to BaseResp's redact,
      // keeping a null baseResp null.
      override fun redact(value: EnableOSPushResp): EnableOSPushResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
