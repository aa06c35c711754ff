/*
 * Holds a reply with one optional BaseResp at field 1 plus any unrecognised bytes, and converts it
 * to and from the protobuf wire format through the companion ADAPTER. Decoding builds an instance
 * from a ProtoReader. Encoding writes the field and then the kept unknown bytes. equals, hashCode
 * and copy all take those unknown bytes into account, so a decode-then-encode round trip keeps
 * fields this type does not know.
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

class UpsertUserInfoColumnsResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UpsertUserInfoColumnsResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * This type has no builder, and calling this always throws AssertionError, so new values come
   * from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpsertUserInfoColumnsResp) return false
    return unknownFields == other.unknownFields
        && baseResp == other.baseResp
  }

  override fun hashCode(): Int {
    // hashCode is the cached value held by Message, and 0 means it has not been computed yet, so a
    // message whose hash really is 0 recomputes it on each call.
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
    if (baseResp != null) result += """baseResp=$baseResp"""
    return result.joinToString(prefix = "UpsertUserInfoColumnsResp{", separator = ", ", postfix =
        "}")
  }

  fun copy(baseResp: BaseResp? = this.baseResp, unknownFields: ByteString = this.unknownFields):
      UpsertUserInfoColumnsResp = UpsertUserInfoColumnsResp(baseResp, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpsertUserInfoColumnsResp> = object :
        ProtoAdapter<UpsertUserInfoColumnsResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpsertUserInfoColumnsResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.UpsertUserInfoColumnsResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: UpsertUserInfoColumnsResp): Int {
        // This must count the same bytes that encode writes; with baseResp null and no unknown
        // fields the size is 0, so an empty message encodes to nothing.
        var size = value.unknownFields.size
        if (value.baseResp != null) size +=
            BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpsertUserInfoColumnsResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpsertUserInfoColumnsResp {
        var baseResp: BaseResp? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpsertUserInfoColumnsResp(
          baseResp = baseResp,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: UpsertUserInfoColumnsResp): UpsertUserInfoColumnsResp =
          value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
