/*
 * Represents a request carrying a single sid string, along with a Wire ProtoAdapter for it. An
 * empty sid is the proto3 default: it is left out of the bytes, and input without tag 1 decodes to
 * an empty string. Unknown tags are kept during decoding and written back after sid.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class GetGuestTextStatusReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetGuestTextStatusReq, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetGuestTextStatusReq) return false
    if (unknownFields != other.unknownFields) return false
    // The sid is compared by string value, and the unknown fields are compared as well.
    if (sid != other.sid) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The sid is always printed, even when it is empty, and it passes through sanitize first.
    result += """sid=${sanitize(sid)}"""
    return result.joinToString(prefix = "GetGuestTextStatusReq{", separator = ", ", postfix = "}")
  }

  fun copy(
    sid: String = this.sid,
    unknownFields: ByteString = this.unknownFields
  ): GetGuestTextStatusReq = GetGuestTextStatusReq(sid, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetGuestTextStatusReq> = object :
        ProtoAdapter<GetGuestTextStatusReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetGuestTextStatusReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetGuestTextStatusReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetGuestTextStatusReq): Int {
        var size = value.unknownFields.size
        // For example, sid = "abc" adds 5 bytes: one key byte, one length byte and three UTF-8
        // bytes. A non-ASCII character counts by its UTF-8 byte length, not by its char count.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetGuestTextStatusReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetGuestTextStatusReq {
        var sid: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value wins.
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetGuestTextStatusReq(
          sid = sid,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared; the sid itself is kept in the redacted copy.
      override fun redact(value: GetGuestTextStatusReq): GetGuestTextStatusReq =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    const val serialVersionUID: Long = 0L
  }
}
