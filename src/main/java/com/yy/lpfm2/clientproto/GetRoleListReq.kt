/*
 * Represents a request message with no known fields, whose only content is unknownFields. Any tags
 * received from a peer are kept there and written back unchanged. The ADAPTER sizes, encodes and
 * decodes only those bytes, so an empty request encodes to zero bytes.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * 获得角色列表
 */
class GetRoleListReq(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetRoleListReq, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetRoleListReq) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the messages that have fields, this hash is not cached, because it depends only on
   * unknownFields.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text is always the same, even when unknown bytes are present.
   */
  override fun toString(): String = "GetRoleListReq{}"

  fun copy(unknownFields: ByteString = this.unknownFields): GetRoleListReq =
      GetRoleListReq(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetRoleListReq> = object : ProtoAdapter<GetRoleListReq>(
        FieldEncoding.LENGTH_DELIMITED, 
        GetRoleListReq::class, 
        "type.googleapis.com/com.yy.lpfm2.clientproto.GetRoleListReq", 
        Syntax.PROTO_3, 
        null
    ) {
      override fun encodedSize(value: GetRoleListReq): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetRoleListReq) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetRoleListReq {
        // Every tag is handed to readUnknownField, so all of the input ends up in unknownFields.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GetRoleListReq(
          unknownFields = unknownFields
        )
      }

      // Redaction leaves an empty request.
      override fun redact(value: GetRoleListReq): GetRoleListReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
