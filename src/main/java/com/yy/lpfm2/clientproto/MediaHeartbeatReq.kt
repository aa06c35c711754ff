/*
 * Holds a heartbeat request made of a string sid, a Boolean inBackground and a string extend, and
 * converts it to and from protobuf bytes through the companion ADAPTER. The adapter writes only
 * fields that differ from their defaults, then appends any unrecognised bytes kept from an earlier
 * decode, so fields this class does not know survive a round trip. equals, hashCode and toString
 * all read the same three fields; equals and hashCode also read unknownFields. Because newBuilder
 * throws, copy or the constructor is the only way to get a changed instance.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.internal.sanitize
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class MediaHeartbeatReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val sid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val inBackground: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val extend: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MediaHeartbeatReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * There is no builder: this always throws AssertionError, so callers must use copy or the
   * constructor instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public fun copy(
    sid: String = this.sid,
    inBackground: Boolean = this.inBackground,
    extend: String = this.extend,
    unknownFields: ByteString = this.unknownFields
  ): MediaHeartbeatReq = MediaHeartbeatReq(sid, inBackground, extend, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MediaHeartbeatReq) return false
    // unknownFields take part in equality, so a decoded message that carried extra tags is not
    // equal to one built with the same three field values.
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (inBackground != other.inBackground) return false
    if (extend != other.extend) return false
    return true
  }

  public override fun hashCode(): Int {
    // Reuses the hash cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + inBackground.hashCode()
      result = result * 37 + extend.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    result += """inBackground=$inBackground"""
    result += """extend=${sanitize(extend)}"""
    return result.joinToString(prefix = "MediaHeartbeatReq{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MediaHeartbeatReq> = object :
        ProtoAdapter<MediaHeartbeatReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      MediaHeartbeatReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.MediaHeartbeatReq", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(value: MediaHeartbeatReq): Int {
        var size = value.unknownFields.size
        // encodedSize must count exactly the bytes that encode writes. For example, sid "abc"
        // costs 1 key byte + 1 length byte + 3 bytes = 5, and inBackground true adds 2, giving 7
        // plus unknownFields.size.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.inBackground != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2,
            value.inBackground)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.extend)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: MediaHeartbeatReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.inBackground != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.inBackground)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.extend)
        // Unknown bytes are written raw after the known fields, just as decode captured them.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): MediaHeartbeatReq {
        var sid: String = ""
        var inBackground: Boolean = false
        var extend: String = ""
        // Tags absent from the input keep the defaults above, so an omitted field and one sent at
        // its default decode alike; a repeated tag overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> inBackground = ProtoAdapter.BOOL.decode(reader)
            3 -> extend = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MediaHeartbeatReq(
          sid = sid,
          inBackground = inBackground,
          extend = extend,
          unknownFields = unknownFields
        )
      }

      // Only the captured unknown bytes are dropped; sid, inBackground and extend are kept
      // unchanged.
      public override fun redact(value: MediaHeartbeatReq): MediaHeartbeatReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
