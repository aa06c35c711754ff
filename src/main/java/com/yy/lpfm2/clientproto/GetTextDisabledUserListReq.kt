/*
 * Defines an immutable proto3 request carrying a single string field, sid, together with a Wire
 * ProtoAdapter that sizes, writes, reads and redacts it. An empty sid is the default and encode
 * skips it, so an instance with empty sid and no unknown bytes encodes to zero bytes. Decoding
 * zero bytes yields an equal instance.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class GetTextDisabledUserListReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val sid: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetTextDisabledUserListReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * This message has no builder, so calling this throws AssertionError; use copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Omitted arguments keep the current values, so copy() with no arguments yields an equal
   * instance.
   */
  public fun copy(sid: String = this.sid, unknownFields: ByteString = this.unknownFields): GetTextDisabledUserListReq = GetTextDisabledUserListReq(sid, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetTextDisabledUserListReq) return false
    if (unknownFields != other.unknownFields) return false
    // Unknown bytes count toward equality alongside sid.
    if (sid != other.sid) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached after the first call, and a computed hash of 0 is recomputed each time.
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
    result += """sid=${sanitize(sid)}"""
    return result.joinToString(prefix = "GetTextDisabledUserListReq{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<GetTextDisabledUserListReq> = object :
        ProtoAdapter<GetTextDisabledUserListReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetTextDisabledUserListReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetTextDisabledUserListReq",
      PROTO_3, 
      null
    ) {
      // This must match encode. Example: sid "abc" costs 5 bytes (tag, length, three data bytes),
      // and a sid of 128 or more UTF-8 bytes needs a two-byte length.
      public override fun encodedSize(`value`: GetTextDisabledUserListReq): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetTextDisabledUserListReq): Unit {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GetTextDisabledUserListReq {
        var sid: String = ""
        // If tag 1 appears more than once, the last value wins. Any other tag is kept in the
        // returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetTextDisabledUserListReq(
          sid = sid,
          unknownFields = unknownFields
        )
      }

      // sid is not marked redacted, so only the unknown bytes are dropped.
      public override fun redact(`value`: GetTextDisabledUserListReq): GetTextDisabledUserListReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
