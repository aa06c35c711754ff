/*
 * Models a proto3 request holding one string, sid, and converts it to and from protobuf bytes
 * through the companion ADAPTER. Instances are immutable, so changes go through copy because
 * newBuilder only throws. The encoder skips an empty sid, and the decoder falls back to "" when
 * tag 1 is absent, so an empty sid and a missing one read back the same. Tags the decoder does not
 * know are kept in unknownFields and written back after sid on encode.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class GetUserWhoHasRoleInChannelReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val sid: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetUserWhoHasRoleInChannelReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder exists for this type, so callers build new values with the constructor or with
   * copy.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetUserWhoHasRoleInChannelReq) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode slot caches the result. A computed value of 0 looks the same as "not
    // yet computed", so it is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // sid is printed even when it is empty, unlike the encoder, which omits it.
    result += """sid=${sanitize(sid)}"""
    return result.joinToString(prefix = "GetUserWhoHasRoleInChannelReq{", separator = ", ", postfix =
        "}")
  }

  public fun copy(sid: String = this.sid, unknownFields: ByteString = this.unknownFields):
      GetUserWhoHasRoleInChannelReq = GetUserWhoHasRoleInChannelReq(sid, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<GetUserWhoHasRoleInChannelReq> =
      object : ProtoAdapter<GetUserWhoHasRoleInChannelReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetUserWhoHasRoleInChannelReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetUserWhoHasRoleInChannelReq", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: GetUserWhoHasRoleInChannelReq): Int {
        var size = value.unknownFields.size
        // This must use the same condition as encode, or the reported size will not match the
        // bytes written. For example, sid "abc" adds 1 key byte, 1 length byte and 3 UTF-8 bytes,
        // 5 in total.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetUserWhoHasRoleInChannelReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GetUserWhoHasRoleInChannelReq {
        var sid = ""
        val unknownFields = reader.forEachTag { field ->
          when (field) {
            // If tag 1 occurs more than once, each read overwrites sid, so the last one wins.
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(field)
          }
        }
        return GetUserWhoHasRoleInChannelReq(
          sid = sid,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is dropped; sid is not marked for redaction and is kept as it is.
      public override fun redact(`value`: GetUserWhoHasRoleInChannelReq): GetUserWhoHasRoleInChannelReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
