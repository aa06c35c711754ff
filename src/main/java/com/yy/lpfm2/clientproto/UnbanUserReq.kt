/*
 * Models a request to lift a user ban as an immutable proto3 message with a sid string, a list of
 * uid values and a reason, and converts it to and from bytes through the companion ADAPTER.
 * Encoding skips empty strings, writes the uid list packed under tag 2, and appends any fields it
 * did not recognize, so decoding and then re-encoding keeps unrecognized data. Instances have no
 * builder, so use copy to derive changed values. equals and hashCode both include unknownFields,
 * so two requests with the same visible fields but different preserved bytes are not equal.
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

/**
 * 解除禁言请求
 */
class UnbanUserReq(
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
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UnbanUserReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED
  )
  /**
   * The caller's list goes through immutableCopyOf, so later changes to a list passed to the
   * constructor or to copy do not reach this message.
   */
  val uid: List<Long> = immutableCopyOf("uid", uid)

  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UnbanUserReq) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (uid != other.uid) return false
    if (reason != other.reason) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed; a combination
    // that really comes to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + reason.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    // Both strings are always listed, even when empty, while uid appears only when it has entries.
    if (uid.isNotEmpty()) result += """uid=$uid"""
    result += """reason=${sanitize(reason)}"""
    return result.joinToString(prefix = "UnbanUserReq{", separator = ", ", postfix = "}")
  }

  public fun copy(
    sid: String = this.sid,
    uid: List<Long> = this.uid,
    reason: String = this.reason,
    unknownFields: ByteString = this.unknownFields
  ): UnbanUserReq = UnbanUserReq(sid, uid, reason, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UnbanUserReq> = object : ProtoAdapter<UnbanUserReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      UnbanUserReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.UnbanUserReq", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(value: UnbanUserReq): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        // Unlike sid and reason, there is no emptiness check here; the packed adapter gets the
        // whole list.
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(2, value.uid)
        if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.reason)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: UnbanUserReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.uid)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reason)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): UnbanUserReq {
        var sid: String = ""
        val uid = mutableListOf<Long>()
        var reason: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            // Each decoded uid is appended, so every occurrence of tag 2 adds to the list in wire
            // order, whereas a repeated tag 1 or 3 keeps only the last value.
            2 -> uid.add(ProtoAdapter.INT64.decode(reader))
            3 -> reason = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UnbanUserReq(
          sid = sid,
          uid = uid,
          reason = reason,
          unknownFields = unknownFields
        )
      }

      // Only the preserved unknown bytes are dropped; sid, uid and reason stay as they are.
      public override fun redact(value: UnbanUserReq): UnbanUserReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
