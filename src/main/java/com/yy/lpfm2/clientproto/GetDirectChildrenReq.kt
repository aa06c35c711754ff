/*
 * Holds a proto3 request with one string field, sid, and converts it to and from the wire format
 * through the companion ADAPTER. Encoding follows proto3 default handling: an empty sid is not
 * written at all, and decoding starts from "", so an absent field and an empty string cannot be
 * told apart. Unknown tags are kept as raw bytes and written back after sid.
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

class GetDirectChildrenReq(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public val sid: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetDirectChildrenReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * There is no builder, so this throws; build instances with the constructor or with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetDirectChildrenReq) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    return true
  }

  /**
   * The hash is cached in the inherited field and recomputed only while it is 0.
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
    // Unlike the optional fields in the other messages, sid is always printed, even when empty,
    // and it goes through sanitize first.
    result += """sid=${sanitize(sid)}"""
    return result.joinToString(prefix = "GetDirectChildrenReq{", separator = ", ", postfix = "}")
  }

  public fun copy(
    sid: String = this.sid,
    unknownFields: ByteString = this.unknownFields
  ): GetDirectChildrenReq = GetDirectChildrenReq(sid, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetDirectChildrenReq> = object :
        ProtoAdapter<GetDirectChildrenReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetDirectChildrenReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetDirectChildrenReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetDirectChildrenReq): Int {
        var size = value.unknownFields.size
        // An empty sid contributes no bytes, which matches the guarded write in encode.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetDirectChildrenReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetDirectChildrenReq {
        // The default of "" is what the caller gets when tag 1 is absent.
        var sid: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 repeats, the last value read wins.
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetDirectChildrenReq(
          sid = sid,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps sid and clears only the unknown fields.
      override fun redact(value: GetDirectChildrenReq): GetDirectChildrenReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
