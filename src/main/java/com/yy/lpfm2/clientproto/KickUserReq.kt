/*
 * Represents a proto3 message holding a string sid, a packed list of 64-bit uid values, an int32
 * duration and a string reason, and converts it to and from protobuf bytes through the companion
 * ADAPTER. ADAPTER's encodedSize and encode write the fields in tag order and skip proto3 default
 * values, and decode rebuilds an instance from a reader. Unknown fields that decode reads are kept
 * and written back after the known ones, so they survive a round trip. Instances are immutable:
 * newBuilder is unsupported, and copy is how changed values are made.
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

class KickUserReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  uid: List<Long> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val duration: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val reason: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<KickUserReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED
  )
  /**
   * The list is wrapped with immutableCopyOf so it can't be modified through this message; decode
   * passes its own mutable list in here.
   */
  val uid: List<Long> = immutableCopyOf("uid", uid)

  /**
   * No builder type exists (the second type argument is Nothing), so callers must use copy to
   * derive changed instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is KickUserReq) return false
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (uid != other.uid) return false
    if (duration != other.duration) return false
    if (reason != other.reason) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed, so a hash that
    // really comes out as 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + duration.hashCode()
      result = result * 37 + reason.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    if (uid.isNotEmpty()) result += """uid=$uid"""
    result += """duration=$duration"""
    result += """reason=${sanitize(reason)}"""
    return result.joinToString(prefix = "KickUserReq{", separator = ", ", postfix = "}")
  }

  fun copy(
    sid: String = this.sid,
    uid: List<Long> = this.uid,
    duration: Int = this.duration,
    reason: String = this.reason,
    unknownFields: ByteString = this.unknownFields
  ): KickUserReq = KickUserReq(sid, uid, duration, reason, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<KickUserReq> = object : ProtoAdapter<KickUserReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      KickUserReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.KickUserReq",
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: KickUserReq): Int {
        var size = value.unknownFields.size
        // This size must match what encode writes, because the writer uses it as the length prefix
        // when the message is nested.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        // Unlike the other fields this one has no guard, because the packed adapter gives 0 for an
        // empty list. Example: sid "abc" costs 5 bytes (key, length, 3 chars) and uid [1, 2] costs
        // 4 (key, length, two 1-byte varints), so the total is 9 plus the unknown fields.
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(2, value.uid)
        if (value.duration != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.duration)
        if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.reason)
        return size
      }

      override fun encode(writer: ProtoWriter, value: KickUserReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.uid)
        if (value.duration != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.duration)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.reason)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): KickUserReq {
        var sid: String = ""
        val uid = mutableListOf<Long>()
        var duration: Int = 0
        var reason: String = ""
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            // Each value read under tag 2 is appended, so repeated occurrences accumulate, while
            // the scalar fields keep the last value seen.
            2 -> uid.add(ProtoAdapter.INT64.decode(reader))
            3 -> duration = ProtoAdapter.INT32.decode(reader)
            4 -> reason = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return KickUserReq(
          sid = sid,
          uid = uid,
          duration = duration,
          reason = reason,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // No field is marked redacted, so redaction only drops the retained unknown bytes.
      override fun redact(value: KickUserReq): KickUserReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
