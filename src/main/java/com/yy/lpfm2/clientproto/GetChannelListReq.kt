/*
 * Holds a request message whose only known field is a list of sid strings, and converts it to and
 * from protobuf bytes through the companion ADAPTER. On decode each occurrence of tag 1 appends
 * one string, keeping wire order and duplicates, and tags it does not know are kept in
 * unknownFields. encode writes each string as its own tag-1 field, followed by the saved unknown
 * bytes.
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

public class GetChannelListReq(
  sid: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetChannelListReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * The stored list comes from immutableCopyOf, labelled with the field name, not straight from
   * the caller's argument.
   */
  public val sid: List<String> = immutableCopyOf("sid", sid)

  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetChannelListReq) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The list hash depends on element order, so the same sids in a different order hash
      // differently.
      result = result * 37 + sid.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out of the text, so a request with no sids prints as
    // GetChannelListReq{}.
    if (sid.isNotEmpty()) result += """sid=${sanitize(sid)}"""
    return result.joinToString(prefix = "GetChannelListReq{", separator = ", ", postfix = "}")
  }

  public fun copy(sid: List<String> = this.sid, unknownFields: ByteString = this.unknownFields):
      GetChannelListReq = GetChannelListReq(sid, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetChannelListReq> = object : ProtoAdapter<GetChannelListReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetChannelListReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetChannelListReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(`value`: GetChannelListReq): Int {
        var size = value.unknownFields.size
        // asRepeated counts one key and length prefix per string; for example ["a", "bc"] costs 3
        // + 4 = 7 bytes, and an empty list adds 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.sid)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetChannelListReq) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.sid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetChannelListReq {
        val sid = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 field adds one element, so the list grows in the order the strings
            // arrive.
            1 -> sid.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetChannelListReq(
          sid = sid,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are dropped; the sid strings stay as they are.
      override fun redact(`value`: GetChannelListReq): GetChannelListReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
