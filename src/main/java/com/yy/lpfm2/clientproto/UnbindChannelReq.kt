/*
 * Represents a request to unbind a channel as an immutable proto3 message, with a sid string under
 * tag 2 and a numeric uid under tag 3; tag 1 is not used. The companion ADAPTER leaves out each
 * field that holds its default, "" or 0, so a request with both defaults and no unknown fields
 * encodes to zero bytes and decodes back to the defaults. Unrecognized tags, including tag 1, are
 * kept in unknownFields and written after the known fields.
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
 * 解绑频道请求
 */
class UnbindChannelReq(
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val uid: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UnbindChannelReq, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UnbindChannelReq) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (uid != other.uid) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + uid.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    // Unlike sid, uid is a plain number that is not sanitized, and it is printed even when 0.
    result += """uid=$uid"""
    return result.joinToString(prefix = "UnbindChannelReq{", separator = ", ", postfix = "}")
  }

  public fun copy(
    sid: String = this.sid,
    uid: Long = this.uid,
    unknownFields: ByteString = this.unknownFields
  ): UnbindChannelReq = UnbindChannelReq(sid, uid, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UnbindChannelReq> = object : ProtoAdapter<UnbindChannelReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      UnbindChannelReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.UnbindChannelReq", 
      Syntax.PROTO_3, 
      null
    ) {
      // Example: sid "abc" and uid 300 need 1 tag byte, 1 length byte and 3 string bytes, plus 1
      // tag byte and 2 varint bytes for 300, for 8 bytes beyond unknownFields.
      public override fun encodedSize(value: UnbindChannelReq): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sid)
        // A uid of 0 adds nothing, so after decoding an explicit 0 cannot be told apart from a
        // missing uid.
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.uid)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: UnbindChannelReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sid)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.uid)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): UnbindChannelReq {
        var sid: String = ""
        var uid: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> sid = ProtoAdapter.STRING.decode(reader)
            // When a tag repeats, the last value read is kept.
            3 -> uid = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UnbindChannelReq(
          sid = sid,
          uid = uid,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are removed; sid and uid are kept.
      public override fun redact(value: UnbindChannelReq): UnbindChannelReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
