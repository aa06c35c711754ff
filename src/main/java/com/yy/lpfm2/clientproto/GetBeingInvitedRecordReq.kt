/*
 * Holds a proto3 request message that declares no fields. It carries only the unrecognized bytes
 * it was decoded with, so those bytes still round-trip through the companion ADAPTER. Two
 * instances are equal when those bytes match.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class GetBeingInvitedRecordReq(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetBeingInvitedRecordReq, Nothing>(ADAPTER, unknownFields) {
  fun copy(unknownFields: ByteString = this.unknownFields): GetBeingInvitedRecordReq =
      GetBeingInvitedRecordReq(unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetBeingInvitedRecordReq) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Nothing is cached here; the hash is simply the hash of the unrecognized bytes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text is fixed and never shows the unrecognized bytes.
   */
  override fun toString(): String = "GetBeingInvitedRecordReq{}"

  override fun newBuilder(): Nothing {
    throw AssertionError()
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetBeingInvitedRecordReq> = object :
        ProtoAdapter<GetBeingInvitedRecordReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetBeingInvitedRecordReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetBeingInvitedRecordReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetBeingInvitedRecordReq): Int {
        var size = value.unknownFields.size
        // The size is just the unrecognized bytes, so a default instance encodes to zero bytes.
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetBeingInvitedRecordReq) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetBeingInvitedRecordReq {
        // With no declared tags, every field read is stored as unknown and kept.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GetBeingInvitedRecordReq(
          unknownFields = unknownFields
        )
      }

      // Redaction clears the only content, so the result equals a default instance.
      override fun redact(value: GetBeingInvitedRecordReq): GetBeingInvitedRecordReq =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
