/*
 * Holds a request of three string fields and converts it to and from protobuf bytes through the
 * ADAPTER in its companion object. Decoding builds an instance from a reader, encoding writes it
 * back, and encodedSize must agree with encode byte for byte. Empty strings are treated as unset:
 * they are neither written nor counted, and a field missing from the input decodes to an empty
 * string. Tags this class does not know are kept in unknownFields and written again after the
 * known fields.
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

class GetChannelStreamInfoReq(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  val seqId: String = "",
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  val tid: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetChannelStreamInfoReq, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws; to get a changed instance, call copy, which keeps every value not named,
   * unknownFields included.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  fun copy(
    seqId: String = this.seqId,
    sid: String = this.sid,
    tid: String = this.tid,
    unknownFields: ByteString = this.unknownFields
  ): GetChannelStreamInfoReq = GetChannelStreamInfoReq(seqId, sid, tid, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetChannelStreamInfoReq) return false
    if (unknownFields != other.unknownFields) return false
    if (seqId != other.seqId) return false
    if (sid != other.sid) return false
    if (tid != other.tid) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode property, and 0 means not yet computed, so a
    // hash that really comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + seqId.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + tid.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """seqId=${sanitize(seqId)}"""
    result += """sid=${sanitize(sid)}"""
    result += """tid=${sanitize(tid)}"""
    return result.joinToString(prefix = "GetChannelStreamInfoReq{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetChannelStreamInfoReq> = object : ProtoAdapter<GetChannelStreamInfoReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetChannelStreamInfoReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetChannelStreamInfoReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetChannelStreamInfoReq): Int {
        var size = value.unknownFields.size
        // A string with tag 1 costs one key byte, one length byte and its UTF-8 bytes while
        // shorter than 128 bytes, so seqId "abc" adds 5.
        if (value.seqId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.seqId)
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sid)
        if (value.tid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.tid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetChannelStreamInfoReq) {
        if (value.seqId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.seqId)
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sid)
        if (value.tid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.tid)
        // Unknown fields kept from decoding are appended after the known ones, so a decode
        // followed by an encode does not lose them.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetChannelStreamInfoReq {
        var seqId: String = ""
        var sid: String = ""
        var tid: String = ""
        // forEachTag passes each field tag to the block and returns the bytes gathered by
        // readUnknownField; a repeated tag overwrites the earlier value, so the last occurrence
        // wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> seqId = ProtoAdapter.STRING.decode(reader)
            2 -> sid = ProtoAdapter.STRING.decode(reader)
            3 -> tid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetChannelStreamInfoReq(
          seqId = seqId,
          sid = sid,
          tid = tid,
          unknownFields = unknownFields
        )
      }

      // No field here is marked as redacted, so redaction only clears the unknown fields.
      override fun redact(value: GetChannelStreamInfoReq): GetChannelStreamInfoReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
