/*
 * Holds a uid and a string sid as an immutable proto3 message and converts it to and from protobuf
 * bytes through the companion's ADAPTER. Encoding skips fields that are at their default and then
 * appends any unknown bytes kept from decoding. Decoding rebuilds one instance and keeps the tags
 * it does not read.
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

/**
 * 用户当前所在的频道信息
 */
public class UserCurrentChannelInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val uid: Long = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val sid: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UserCurrentChannelInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError because the message declares no builder type (Nothing), so
   * changed values have to be derived with copy.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public fun copy(
    uid: Long = this.uid,
    sid: String = this.sid,
    unknownFields: ByteString = this.unknownFields
  ): UserCurrentChannelInfo = UserCurrentChannelInfo(uid, sid, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserCurrentChannelInfo) return false
    // Preserved unknown bytes take part in equality, so two messages with the same uid and sid but
    // different unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    return uid == other.uid && sid == other.sid
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // A cached value of 0 means the hash has not been computed yet, so a hash that really is 0 is
    // simply recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + sid.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """uid=$uid"""
    result += """sid=${sanitize(sid)}"""
    return result.joinToString(prefix = "UserCurrentChannelInfo{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UserCurrentChannelInfo> = object :
        ProtoAdapter<UserCurrentChannelInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserCurrentChannelInfo::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.UserCurrentChannelInfo", 
      Syntax.PROTO_3, 
      null
    ) {
      // Uses the same default checks as encode, so the size it reports matches what encode writes.
      // Example: uid = 5, sid = "ab" and no unknown bytes give 2 bytes for tag 1 (key and a
      // one-byte varint) plus 4 for tag 2 (key, length and two bytes), for a total of 6.
      public override fun encodedSize(value: UserCurrentChannelInfo): Int {
        var size = value.unknownFields.size
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sid)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: UserCurrentChannelInfo) {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sid)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): UserCurrentChannelInfo {
        var uid: Long = 0
        var sid: String = ""
        // Tags not listed here are kept in the unknown bytes that forEachTag returns. A tag that
        // appears twice overwrites its local, so the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            2 -> sid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserCurrentChannelInfo(
          uid = uid,
          sid = sid,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared, and uid and sid are kept as they are.
      public override fun redact(value: UserCurrentChannelInfo): UserCurrentChannelInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
