/*
 * Models a one-field protobuf request that holds a 64-bit inviteId, and converts it to and from
 * bytes through the companion ADAPTER. Zero is the proto3 default and is never written, so an
 * unset id and a zero id decode to the same value. Tags other than 1 are kept as unknown bytes
 * during decode, written out again on encode, and counted in equality and the hash.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class ReportReceiveInviteLiveInterconnectReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val inviteId: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ReportReceiveInviteLiveInterconnectReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are disabled because the second type argument is Nothing; use copy to change
   * inviteId.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // Equality also compares unknown bytes, so equal ids alone do not make two instances equal.
    return other is ReportReceiveInviteLiveInterconnectReq
        && unknownFields == other.unknownFields
        && inviteId == other.inviteId
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, and is
    // built as unknownFields hash * 37 + inviteId hash.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + inviteId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // inviteId is always printed, including 0, even though 0 is never encoded.
    result += """inviteId=$inviteId"""
    return result.joinToString(prefix = "ReportReceiveInviteLiveInterconnectReq{", separator = ", ", postfix = "}")
  }

  fun copy(inviteId: Long = this.inviteId, unknownFields: ByteString = this.unknownFields):
      ReportReceiveInviteLiveInterconnectReq = ReportReceiveInviteLiveInterconnectReq(inviteId,
      unknownFields)

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ReportReceiveInviteLiveInterconnectReq> = object :
        ProtoAdapter<ReportReceiveInviteLiveInterconnectReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReportReceiveInviteLiveInterconnectReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.ReportReceiveInviteLiveInterconnectReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: ReportReceiveInviteLiveInterconnectReq): Int {
        var size = value.unknownFields.size
        // INT64 writes a plain varint, so negative ids cost ten value bytes. Example: inviteId = 5
        // gives 1 key byte + 1 value byte = 2; inviteId = -1 gives 1 + 10 = 11.
        if (value.inviteId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.inviteId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReportReceiveInviteLiveInterconnectReq) {
        if (value.inviteId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.inviteId)
        // Unknown bytes go after tag 1, so the output matches the size computed above.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReportReceiveInviteLiveInterconnectReq {
        var inviteId: Long = 0L
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // A tag of -1 means the message's bytes are used up; if tag 1 repeats, the last value
          // wins.
          if (tag == -1) break
          when (tag) {
            1 -> inviteId = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Uses the token from beginMessage to close the message and return the skipped tags as
        // bytes.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return ReportReceiveInviteLiveInterconnectReq(
          inviteId = inviteId,
          unknownFields = unknownFields
        )
      }

      // inviteId is kept as it is; only the unknown bytes are dropped.
      override fun redact(value: ReportReceiveInviteLiveInterconnectReq): ReportReceiveInviteLiveInterconnectReq =
          value.copy(unknownFields = ByteString.EMPTY)
    }
  }
}
