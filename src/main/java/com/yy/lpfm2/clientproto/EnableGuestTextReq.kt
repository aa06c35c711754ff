/*
 * Defines a proto3 request message with two string fields, sid at tag 1 and reason at tag 2, plus
 * any unrecognized bytes, and the Wire adapter that converts it to and from bytes. The companion
 * ADAPTER is passed to the Message base class, so encoding and decoding go through its
 * encodedSize, encode and decode. encodedSize must skip exactly the fields that encode skips, or
 * the declared length will not match the bytes written. Instances are immutable, and copy is the
 * way to derive a changed one.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class EnableGuestTextReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val sid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val reason: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EnableGuestTextReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * This message has no builder, so calling newBuilder throws; changed instances come from copy or
   * the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnableGuestTextReq) return false
    // Unknown field bytes count toward equality, so two requests with the same sid and reason but
    // different unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (reason != other.reason) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose hash is 0 is recomputed on every call. For example, if unknownFields hashes to
    // 1, sid to 2 and reason to 3, the result is (1*37+2)*37+3 = 1446.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + reason.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    result += """reason=${sanitize(reason)}"""
    return result.joinToString(prefix = "EnableGuestTextReq{", separator = ", ", postfix = "}")
  }

  fun copy(
    sid: String = this.sid,
    reason: String = this.reason,
    unknownFields: ByteString = this.unknownFields
  ): EnableGuestTextReq = EnableGuestTextReq(sid, reason, unknownFields)

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<EnableGuestTextReq> = object : ProtoAdapter<EnableGuestTextReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnableGuestTextReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.EnableGuestTextReq", 
      PROTO_3, 
      null
    ) {
      override fun encodedSize(value: EnableGuestTextReq): Int {
        var size = value.unknownFields.size
        // Proto3 omits empty strings, so a field equal to "" adds no bytes; encode applies the
        // same test.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.reason)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EnableGuestTextReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EnableGuestTextReq {
        var sid: String = ""
        var reason: String = ""
        // Tags are handled in whatever order they arrive, and a repeated tag overwrites the
        // earlier value. Unrecognized tags are collected here and written back later by encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> reason = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EnableGuestTextReq(sid, reason, unknownFields)
      }

      // Redaction only clears the unknown bytes; sid and reason are kept unchanged.
      override fun redact(value: EnableGuestTextReq): EnableGuestTextReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
