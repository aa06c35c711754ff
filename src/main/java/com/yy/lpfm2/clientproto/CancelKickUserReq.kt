/*
 * Models a request holding a string sid, a list of 64-bit uid values and a string reason, and
 * converts it to and from protobuf bytes through the companion ADAPTER. Instances come only from
 * the constructor or copy, since newBuilder throws. encodedSize, encode and decode must agree on
 * tags 1 to 3. Any other tag is kept as unknownFields bytes, so decoding and then encoding writes
 * it back.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class CancelKickUserReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  uid: List<Long> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val reason: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CancelKickUserReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED
  )
  /**
   * The annotation sits on this property rather than on the constructor parameter because the
   * stored list is the result of immutableCopyOf on the argument.
   */
  val uid: List<Long> = immutableCopyOf("uid", uid)

  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CancelKickUserReq) return false
    // Unknown field bytes count toward equality, so two requests with the same sid, uid and reason
    // but different unparsed extras are unequal.
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (uid != other.uid) return false
    if (reason != other.reason) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a value
    // whose hash really is 0 is recomputed on every call. Each step is result*37 + next: unknown
    // hash 1 and sid hash 2 give 39.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + reason.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    // An empty uid is left out of the text, while sid and reason always appear after sanitize.
    if (uid.isNotEmpty()) result += """uid=$uid"""
    result += """reason=${sanitize(reason)}"""
    return result.joinToString(prefix = "CancelKickUserReq{", separator = ", ", postfix = "}")
  }

  fun copy(
    sid: String = this.sid,
    uid: List<Long> = this.uid,
    reason: String = this.reason,
    unknownFields: ByteString = this.unknownFields
  ): CancelKickUserReq = CancelKickUserReq(sid, uid, reason, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CancelKickUserReq> = object : ProtoAdapter<CancelKickUserReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      CancelKickUserReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.CancelKickUserReq",
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: CancelKickUserReq): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        // Unlike sid and reason, the list has no identity check here. The packed adapter takes the
        // whole list, and its size must match what encode writes below.
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(2, value.uid)
        if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.reason)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CancelKickUserReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.uid)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reason)
        // Unknown fields go last, after the known tags, so bytes kept from decode are written
        // back.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CancelKickUserReq {
        var sid: String = ""
        val uid = mutableListOf<Long>()
        var reason: String = ""
        val token = reader.beginMessage()
        var tag = reader.nextTag()
        while (tag != -1) {
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            // Each read appends one element, so uid values arriving under several tag-2 entries
            // add up in order, while sid and reason keep only the last value seen.
            2 -> uid.add(ProtoAdapter.INT64.decode(reader))
            3 -> reason = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
          tag = reader.nextTag()
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return CancelKickUserReq(
          sid = sid, 
          uid = uid, 
          reason = reason, 
          unknownFields = unknownFields
        )
      }

      // Redaction only clears unknownFields, and sid, uid and reason pass through unchanged.
      override fun redact(value: CancelKickUserReq): CancelKickUserReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
