/*
 * Holds a single optional nested BaseResp in tag 1, plus any unrecognized tags, as a proto3
 * message serialized by the companion Wire ADAPTER. Here null means absent: encode, encodedSize
 * and toString skip a null baseResp, hashCode counts it as 0, and decode leaves it null when tag 1
 * never arrives. redact delegates a present baseResp to BaseResp's own redaction and drops the
 * unknown bytes.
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
 *修改直播间信息返回体
 */
class EditLiveInfoResp(
  baseResp: BaseResp? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EditLiveInfoResp, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  /**
   * Only null is omitted from the encoding. A present BaseResp with no set fields is still written
   * as tag 1 with a zero length, so it decodes back as non-null.
   */
  val baseResp: BaseResp? = baseResp

  /**
   * This always throws; use copy to change a field.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  fun copy(baseResp: BaseResp? = this.baseResp, unknownFields: ByteString = this.unknownFields):
      EditLiveInfoResp = EditLiveInfoResp(baseResp, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EditLiveInfoResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null baseResp contributes 0 before unknownFields and the field are combined with factor
      // 37.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // When baseResp is null the result is just EditLiveInfoResp{}. Otherwise the nested message
    // prints through its own toString, without sanitize.
    if (baseResp != null) result += """baseResp=$baseResp"""
    return result.joinToString(prefix = "EditLiveInfoResp{", separator = ", ", postfix = "}")
  }

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<EditLiveInfoResp> = object : ProtoAdapter<EditLiveInfoResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      EditLiveInfoResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.EditLiveInfoResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: EditLiveInfoResp): Int {
        var size = value.unknownFields.size
        // The nested size includes the tag byte and the length prefix of the BaseResp bytes. It
        // must follow the same null check as encode.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EditLiveInfoResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        // Unrecognized tags are re-emitted after the known field, so a decode/encode round trip
        // keeps them.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EditLiveInfoResp {
        var baseResp: BaseResp? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 arrives twice, the second decoded BaseResp replaces the first rather than
            // being merged with it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EditLiveInfoResp(
          baseResp = baseResp,
          unknownFields = unknownFields
        )
      }

      // Unlike the request's redact, this one also rewrites the nested message, with whatever
      // BaseResp.ADAPTER.redact returns. A null baseResp stays null.
      override fun redact(value: EditLiveInfoResp): EditLiveInfoResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
