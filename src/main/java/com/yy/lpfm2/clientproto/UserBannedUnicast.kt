/*
 * Holds a proto3 message with four scalar fields, sid and reason as strings and operatorUid and
 * timestamp as 64-bit integers, plus any unrecognised bytes, and converts it to and from wire
 * bytes through the companion ADAPTER. encodedSize and encode leave out each field that equals its
 * default, an empty string or 0, and decode restores that default, so a missing field and a
 * default one read back the same. equals, hashCode and copy cover all four fields and the unknown
 * bytes. redact keeps the fields but drops those bytes.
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

class UserBannedUnicast(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val operatorUid: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val reason: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val timestamp: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UserBannedUnicast, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserBannedUnicast) return false
    return unknownFields == other.unknownFields
        && sid == other.sid
        && operatorUid == other.operatorUid
        && reason == other.reason
        && timestamp == other.timestamp
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in by multiplying by 37 and adding its hash, in declaration order, so
      // the order of these lines fixes the cached result.
      result = result * 37 + sid.hashCode()
      result = result * 37 + operatorUid.hashCode()
      result = result * 37 + reason.hashCode()
      result = result * 37 + timestamp.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Every field is printed even at its default, and both strings go through sanitize before
    // being joined.
    result += """sid=${sanitize(sid)}"""
    result += """operatorUid=$operatorUid"""
    result += """reason=${sanitize(reason)}"""
    result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "UserBannedUnicast{", separator = ", ", postfix = "}")
  }

  fun copy(
    sid: String = this.sid,
    operatorUid: Long = this.operatorUid,
    reason: String = this.reason,
    timestamp: Long = this.timestamp,
    unknownFields: ByteString = this.unknownFields
  ): UserBannedUnicast = UserBannedUnicast(sid, operatorUid, reason, timestamp, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UserBannedUnicast> = object : ProtoAdapter<UserBannedUnicast>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserBannedUnicast::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.UserBannedUnicast", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: UserBannedUnicast): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        // INT64 is a plain varint, so a negative operatorUid such as -1 takes 10 bytes plus a
        // 1-byte key, while 150 takes 2 bytes plus the key.
        if (value.operatorUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
            value.operatorUid)
        if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.reason)
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4,
            value.timestamp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UserBannedUnicast) {
        // Fields go out in tag order 1 to 4, each skipped at its default, so UserBannedUnicast()
        // with no unknown bytes encodes to zero bytes.
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.operatorUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.operatorUid)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reason)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timestamp)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UserBannedUnicast {
        var sid: String = ""
        var operatorUid: Long = 0L
        var reason: String = ""
        var timestamp: Long = 0L
        // A tag seen more than once keeps its last value, and any tag other than 1 to 4 is kept in
        // the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> operatorUid = ProtoAdapter.INT64.decode(reader)
            3 -> reason = ProtoAdapter.STRING.decode(reader)
            4 -> timestamp = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserBannedUnicast(
          sid = sid,
          operatorUid = operatorUid,
          reason = reason,
          timestamp = timestamp,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; sid, operatorUid, reason and timestamp are returned
      // unchanged.
      override fun redact(value: UserBannedUnicast): UserBannedUnicast = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
