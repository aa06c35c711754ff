/*
 * Defines an immutable proto3 request holding a string sid (tag 1) and a list of Long uid values
 * (tag 2), which are written as packed int64. The uid constructor argument is not stored directly;
 * the public uid property is built from it with immutableCopyOf. The companion ADAPTER, handed to
 * the Message base class, does all the Wire serialization. An empty sid is skipped on the wire,
 * and decode appends one value per tag-2 read.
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

class IsUserBannedReq(
  /**
   * sid
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val sid: String = "",
  uid: List<Long> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IsUserBannedReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * 用户UID
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED
  )
  /**
   * equals, hashCode, copy and the adapter all read this property rather than the raw constructor
   * argument.
   */
  @JvmField
  public val uid: List<Long> = immutableCopyOf("uid", uid)

  /**
   * With Nothing as the builder type, this call always throws AssertionError; use copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IsUserBannedReq) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    return uid == other.uid
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      // The uid list hash mixes in the elements in their order, so the same uids in a different
      // order usually hash differently, and equals treats them as unequal.
      result = result * 37 + uid.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    // An empty uid list is left out of the text, while sid is always printed.
    if (uid.isNotEmpty()) result += """uid=$uid"""
    return result.joinToString(prefix = "IsUserBannedReq{", separator = ", ", postfix = "}")
  }

  public fun copy(
    sid: String = this.sid,
    uid: List<Long> = this.uid,
    unknownFields: ByteString = this.unknownFields
  ): IsUserBannedReq = IsUserBannedReq(sid, uid, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IsUserBannedReq> = object : ProtoAdapter<IsUserBannedReq>(
      FieldEncoding.LENGTH_DELIMITED,
      IsUserBannedReq::class,
      "type.googleapis.com/com.yy.lpfm2.clientproto.IsUserBannedReq",
      Syntax.PROTO_3,
      null
    ) {
      public override fun encodedSize(`value`: IsUserBannedReq): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        // Unlike sid, no check guards the list; the packed adapter receives it whole. For example,
        // [1, 300] becomes one tag-2 key byte, one length byte, and then varints of 1 and 2 bytes,
        // for 5 bytes in total.
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(2, value.uid)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: IsUserBannedReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.uid)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): IsUserBannedReq {
        var sid: String = ""
        // A mutable list gathers the values during the read and is then passed to the constructor.
        val uid = mutableListOf<Long>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            // Each read of tag 2 appends exactly one Long, so the uid values keep their wire
            // order, and repeated uid values are kept.
            2 -> uid.add(ProtoAdapter.INT64.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return IsUserBannedReq(
          sid = sid,
          uid = uid,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps both sid and uid and clears only the unknown fields.
      public override fun redact(`value`: IsUserBannedReq): IsUserBannedReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
