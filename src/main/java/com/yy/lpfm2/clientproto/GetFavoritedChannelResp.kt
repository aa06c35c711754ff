/*
 * Represents a protobuf response with an optional BaseResp and a repeated list of sid strings,
 * along with the Wire ProtoAdapter for it. Decoding appends each tag-2 string in the order it
 * arrives and keeps unrecognised tags as raw bytes. Encoding writes baseResp, then every sid, then
 * those raw bytes, and encodedSize adds up the same three parts. Because the stored list is
 * immutable, copy and redact create new instances.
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

class GetFavoritedChannelResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  sid: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetFavoritedChannelResp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * The argument is copied into an immutable list. An empty list is the proto3 default and encodes
   * to nothing.
   */
  val sid: List<String> = immutableCopyOf("sid", sid)

  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetFavoritedChannelResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (sid != other.sid) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + sid.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    // Each sid goes through sanitize before printing, the same as the single sid in the request
    // type.
    if (sid.isNotEmpty()) result += """sid=${sanitize(sid)}"""
    return result.joinToString(prefix = "GetFavoritedChannelResp{", separator = ", ", postfix = "}")
  }

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    sid: List<String> = this.sid,
    unknownFields: ByteString = this.unknownFields
  ): GetFavoritedChannelResp = GetFavoritedChannelResp(baseResp, sid, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetFavoritedChannelResp> = object :
        ProtoAdapter<GetFavoritedChannelResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetFavoritedChannelResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetFavoritedChannelResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetFavoritedChannelResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        // For example, sid = ["ab", "c"] costs (1 + 1 + 2) + (1 + 1 + 1) = 7 bytes: one key byte,
        // one length byte and the payload for each string. An empty string still costs 2 bytes,
        // because every list element is written as its own record.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.sid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetFavoritedChannelResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.sid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetFavoritedChannelResp {
        var baseResp: BaseResp? = null
        val sid = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            // Duplicates and empty strings are kept, so the list holds every tag-2 record in its
            // original order.
            2 -> sid.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetFavoritedChannelResp(
          baseResp = baseResp,
          sid = sid,
          unknownFields = unknownFields
        )
      }

      // The BaseResp is redacted and the unknown fields are dropped; the sid list is passed
      // through unchanged.
      override fun redact(value: GetFavoritedChannelResp): GetFavoritedChannelResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
