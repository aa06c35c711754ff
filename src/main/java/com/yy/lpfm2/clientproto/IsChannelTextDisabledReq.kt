/*
 * Defines an immutable proto3 request message with a single string field, sid, under tag 1, plus
 * any unrecognised fields, which are kept as raw bytes. The Message base class receives the
 * companion ADAPTER, and that adapter does all the Wire serialization. encodedSize and encode both
 * skip an empty sid. decode rebuilds an instance tag by tag, and redact drops the unknown fields.
 * equals and hashCode cover sid and unknownFields, while toString shows only sid.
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

class IsChannelTextDisabledReq constructor(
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
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IsChannelTextDisabledReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Because the builder type parameter is Nothing, no builder exists and this call always throws
   * AssertionError; use copy to derive a changed instance.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IsChannelTextDisabledReq) return false
    if (unknownFields != other.unknownFields) return false
    return sid == other.sid
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class field, and 0 means it has not been computed yet. The
    // formula is unknownFields.hashCode() * 37 + sid.hashCode(), so a message whose hash happens
    // to be 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // sid is always listed, even when empty, so a default instance prints with a sid entry.
    result += """sid=${sanitize(sid)}"""
    return result.joinToString(prefix = "IsChannelTextDisabledReq{", separator = ", ", postfix =
        "}")
  }

  public fun copy(sid: String = this.sid, unknownFields: ByteString = this.unknownFields):
      IsChannelTextDisabledReq = IsChannelTextDisabledReq(sid, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IsChannelTextDisabledReq> =
        object : ProtoAdapter<IsChannelTextDisabledReq>(
      FieldEncoding.LENGTH_DELIMITED,
      IsChannelTextDisabledReq::class,
      "type.googleapis.com/com.yy.lpfm2.clientproto.IsChannelTextDisabledReq",
      Syntax.PROTO_3,
      null
    ) {
      public override fun encodedSize(`value`: IsChannelTextDisabledReq): Int {
        var size = value.unknownFields.size
        // Proto3 omits the identity value, so an empty sid adds 0 bytes. A default request with no
        // unknown fields therefore has size 0, and this check must match the one in encode so the
        // sizes agree.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: IsChannelTextDisabledReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        // Unknown fields are written verbatim after the known field, so tags this class does not
        // know survive a decode-then-encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): IsChannelTextDisabledReq {
        var sid: String = ""
        // forEachTag reads tags to the end of the message and returns the bytes of every unhandled
        // tag. If tag 1 appears twice, the later value overwrites sid.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IsChannelTextDisabledReq(
          sid = sid,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared; sid is kept as it is.
      public override fun redact(`value`: IsChannelTextDisabledReq): IsChannelTextDisabledReq =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
