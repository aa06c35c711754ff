/*
 * Holds a proto3 request made of a string sid, a 32-bit duration and a string reason, together
 * with the ProtoAdapter that converts it to and from the wire format. Encoding happens in two
 * passes: encodedSize must match encode byte for byte, and both leave out any field at its default
 * ("" or 0). Decoding begins at those defaults and replaces them as tags arrive. Unrecognized tags
 * are kept in unknownFields and written back after the known ones.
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

class DisableChannelTextReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val duration: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val reason: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DisableChannelTextReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, since there is no builder (the type argument is Nothing); use the constructor
   * or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  fun copy(
    sid: String = this.sid,
    duration: Int = this.duration,
    reason: String = this.reason,
    unknownFields: ByteString = this.unknownFields
  ): DisableChannelTextReq = DisableChannelTextReq(sid, duration, reason, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisableChannelTextReq) return false
    // Comparing unknownFields too means the same sid, duration and reason decoded from different
    // byte streams can still be unequal.
    return unknownFields == other.unknownFields
        && sid == other.sid
        && duration == other.duration
        && reason == other.reason
  }

  override fun hashCode(): Int {
    // The inherited cache holds 0 until the first call; after that the stored sum is returned
    // without recomputing.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + duration.hashCode()
      result = result * 37 + reason.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    // duration is printed raw, while both strings are sanitized.
    result += """duration=$duration"""
    result += """reason=${sanitize(reason)}"""
    return result.joinToString(prefix = "DisableChannelTextReq{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DisableChannelTextReq> = object :
        ProtoAdapter<DisableChannelTextReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      DisableChannelTextReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.DisableChannelTextReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: DisableChannelTextReq): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        // INT32 is a varint, so duration 60 costs 1 tag byte + 1 = 2 bytes, 3600 costs 1 + 2 = 3,
        // and a negative duration is sign-extended to 10 varint bytes, 11 in all.
        if (value.duration != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.duration)
        if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.reason)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DisableChannelTextReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.duration != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.duration)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reason)
        // Unknown bytes are appended after tags 1 to 3, which keeps a decode-then-encode round
        // trip byte-preserving for tags this class does not know.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DisableChannelTextReq {
        var sid: String = ""
        var duration: Int = 0
        var reason: String = ""
        // When a tag repeats, the last value wins; any tag other than 1, 2 or 3 is copied into the
        // returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> duration = ProtoAdapter.INT32.decode(reader)
            3 -> reason = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DisableChannelTextReq(
          sid = sid,
          duration = duration,
          reason = reason,
          unknownFields = unknownFields
        )
      }

      // Nothing is marked for redaction, so only unknownFields are cleared.
      override fun redact(value: DisableChannelTextReq): DisableChannelTextReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
