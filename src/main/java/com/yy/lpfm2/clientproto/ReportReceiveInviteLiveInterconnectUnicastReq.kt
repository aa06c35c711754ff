/*
 * Defines a proto3 request message reporting that an invitation was received; it carries one
 * 64-bit invite id plus any unknown fields. The companion ADAPTER sizes, writes and reads the
 * message: field 1 is emitted only when it is nonzero, and unrecognised tags are kept as unknown
 * fields for re-encoding. Builders are not supported, so copy is the way to derive a changed
 * instance.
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
 * *****************************************************************
 * 收到邀请上报 req
 * *****************************************************************
 */
class ReportReceiveInviteLiveInterconnectUnicastReq(

  /**
   * 待接受的邀请id
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val inviteId: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ReportReceiveInviteLiveInterconnectUnicastReq, Nothing>(ADAPTER, unknownFields) {

  /**
   * Calling newBuilder always throws, because the builder type parameter is Nothing.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  fun copy(
    inviteId: Long = this.inviteId,
    unknownFields: ByteString = this.unknownFields
  ): ReportReceiveInviteLiveInterconnectUnicastReq =
    ReportReceiveInviteLiveInterconnectUnicastReq(inviteId, unknownFields)

  /**
   * Compares unknown fields as well as inviteId, so two requests with equal ids but different
   * retained unknown bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportReceiveInviteLiveInterconnectUnicastReq) return false
    if (unknownFields != other.unknownFields) return false
    if (inviteId != other.inviteId) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, where 0 marks it as not yet computed; a hash
   * that really comes out as 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + inviteId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """inviteId=$inviteId"""
    return result.joinToString(prefix = "ReportReceiveInviteLiveInterconnectUnicastReq{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReportReceiveInviteLiveInterconnectUnicastReq> = object : ProtoAdapter<ReportReceiveInviteLiveInterconnectUnicastReq>(
        FieldEncoding.LENGTH_DELIMITED,
        ReportReceiveInviteLiveInterconnectUnicastReq::class,
        "type.googleapis.com/com.yy.lpfm2.clientproto.ReportReceiveInviteLiveInterconnectUnicastReq",
        Syntax.PROTO_3,
        null) {
      // An inviteId of 0 adds no bytes, matching encode, which skips it; for example, a message
      // with id 0 and no unknown fields has size 0.
      override fun encodedSize(value: ReportReceiveInviteLiveInterconnectUnicastReq): Int {
        var size = value.unknownFields.size
        if (value.inviteId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.inviteId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReportReceiveInviteLiveInterconnectUnicastReq) {
        if (value.inviteId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.inviteId)
        // Unknown fields are written after the known field, so they survive a decode and
        // re-encode.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReportReceiveInviteLiveInterconnectUnicastReq {
        var inviteId: Long = 0L
        // forEachTag returns the bytes of every tag routed to readUnknownField; if tag 1 is
        // absent, inviteId stays at 0.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> inviteId = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportReceiveInviteLiveInterconnectUnicastReq(
            inviteId = inviteId,
            unknownFields = unknownFields
        )
      }

      // Strips only the unknown fields; inviteId is kept as it is.
      override fun redact(value: ReportReceiveInviteLiveInterconnectUnicastReq): ReportReceiveInviteLiveInterconnectUnicastReq = value.copy(
          unknownFields = ByteString.EMPTY
      )
    }
  }
}
