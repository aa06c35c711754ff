/*
 * Holds a proto3 request with two string fields, sid and reason, and the Wire adapter that sizes,
 * encodes, decodes and redacts it. Instances are built by the constructor or derived with copy,
 * and all byte conversion goes through the companion ADAPTER. Empty strings are never written, and
 * unrecognised tags survive in unknownFields and are written again after the known fields.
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

class EnableChannelTextReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val reason: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EnableChannelTextReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * The builder type is Nothing, so this always throws; use copy to derive a modified instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnableChannelTextReq) return false
    // Unknown field bytes take part in equality, so two requests with the same sid and reason but
    // different unread tags compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (reason != other.reason) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The result is cached in the inherited hashCode field; a computed value of exactly 0 looks
    // the same as not yet computed and is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + reason.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    result += """reason=${sanitize(reason)}"""
    return result.joinToString(prefix = "EnableChannelTextReq{", separator = ", ", postfix = "}")
  }

  fun copy(
    sid: String = this.sid,
    reason: String = this.reason,
    unknownFields: ByteString = this.unknownFields
  ): EnableChannelTextReq = EnableChannelTextReq(sid, reason, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EnableChannelTextReq> = object : ProtoAdapter<EnableChannelTextReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnableChannelTextReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.EnableChannelTextReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: EnableChannelTextReq): Int {
        var size = value.unknownFields.size
        // encode must skip exactly the same empty strings, or the size reported here would not
        // match the bytes written; sid "abc" costs one tag byte, one length byte and three data
        // bytes, five in all.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.reason)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EnableChannelTextReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EnableChannelTextReq {
        var sid: String = ""
        var reason: String = ""
        // A repeated tag overwrites the earlier value, so the last occurrence wins; absent tags
        // leave the empty-string defaults, so a missing field and an empty one decode alike.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> reason = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EnableChannelTextReq(
          sid = sid,
          reason = reason,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: EnableChannelTextReq): EnableChannelTextReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
