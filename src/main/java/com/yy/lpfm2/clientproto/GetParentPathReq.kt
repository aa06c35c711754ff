/*
 * Immutable proto3 request holding one string, sid, at tag 1, with unknown field bytes kept for
 * re-encoding. The companion ADAPTER sizes, writes, reads and redacts it. An empty sid is the
 * default and is never put on the wire, so decoding a message that lacks tag 1 gives back "".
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

public class GetParentPathReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val sid: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetParentPathReq, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetParentPathReq) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    return true
  }

  /**
   * For sid "a", the result is unknownFields.hashCode() * 37 + "a".hashCode(), computed on the
   * first call and then stored.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike the nullable fields in the response messages, sid is printed even when empty, after
    // passing through sanitize.
    result += """sid=${sanitize(sid)}"""
    return result.joinToString(prefix = "GetParentPathReq{", separator = ", ", postfix = "}")
  }

  public fun copy(
    sid: String = this.sid,
    unknownFields: ByteString = this.unknownFields,
  ): GetParentPathReq = GetParentPathReq(sid, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetParentPathReq> = object :
        ProtoAdapter<GetParentPathReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetParentPathReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetParentPathReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetParentPathReq): Int {
        var size = value.unknownFields.size
        // Worked size: sid "abc" costs 1 key byte (field 1, length-delimited) + 1 length byte + 3
        // UTF-8 bytes = 5, plus the unknown bytes.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetParentPathReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetParentPathReq {
        var sid: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetParentPathReq(
          sid = sid,
          unknownFields = unknownFields
        )
      }

      // The only field is a plain string with nothing marked for redaction, so only the unknown
      // bytes are dropped.
      override fun redact(value: GetParentPathReq): GetParentPathReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
