/*
 * Holds a proto3 request message with two strings, seqId and sid, a repeated list of
 * StopStreamInfo entries, and bytes for unrecognised tags. Encoding nests: ADAPTER writes each
 * entry under tag 3 through StopStreamInfo.ADAPTER, and decode calls that adapter once for every
 * tag-3 occurrence, so each entry follows that adapter's default-skipping and unknown-field rules.
 * Like its entries, the message is immutable, has no builder, and is changed through copy.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * With all defaults the request encodes to zero bytes: both strings are skipped and the empty list
 * writes nothing.
 */
class StopStreamReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val seqId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val sid: String = "",
  stopStreamInfo: List<StopStreamInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StopStreamReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * 流信息
   */
  @field:WireField(
    tag = 3,
    adapter = "com.yy.lpfm2.clientproto.StopStreamInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The constructor's list argument passes through immutableCopyOf before it is stored in this
   * property.
   */
  @JvmField
  val stopStreamInfo: List<StopStreamInfo> = immutableCopyOf("stopStreamInfo", stopStreamInfo)

  /**
   * Always throws AssertionError; use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * unknownFields are compared first, and list equality compares the entries in order using
   * StopStreamInfo.equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StopStreamReq) return false
    if (unknownFields != other.unknownFields) return false
    if (seqId != other.seqId) return false
    if (sid != other.sid) return false
    if (stopStreamInfo != other.stopStreamInfo) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 treated as unset, and built as
   * unknownFields hash, then result * 37 + fieldHash for seqId, sid and the list in turn.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + seqId.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + stopStreamInfo.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The list is printed only when it has entries, and each entry prints through
   * StopStreamInfo.toString; the string fields are sanitized.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """seqId=${sanitize(seqId)}"""
    result += """sid=${sanitize(sid)}"""
    if (stopStreamInfo.isNotEmpty()) result += """stopStreamInfo=$stopStreamInfo"""
    return result.joinToString(prefix = "StopStreamReq{", separator = ", ", postfix = "}")
  }

  /**
   * Unnamed arguments keep the current values, and the new list again goes through immutableCopyOf
   * in the constructor.
   */
  fun copy(
    seqId: String = this.seqId,
    sid: String = this.sid,
    stopStreamInfo: List<StopStreamInfo> = this.stopStreamInfo,
    unknownFields: ByteString = this.unknownFields
  ): StopStreamReq = StopStreamReq(seqId, sid, stopStreamInfo, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StopStreamReq> = object : ProtoAdapter<StopStreamReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      StopStreamReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.StopStreamReq", 
      Syntax.PROTO_3, 
      null
    ) {
      // This must match encode's skip rules. The repeated size sums each entry's tag and length
      // prefix plus its own encodedSize, so it adds 0 for an empty list.
      override fun encodedSize(value: StopStreamReq): Int {
        var size = value.unknownFields.size
        if (value.seqId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.seqId)
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sid)
        size += StopStreamInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.stopStreamInfo)
        return size
      }

      // Tags 1 and 2 are written only when non-empty, then every entry is written under tag 3 in
      // list order, and unknownFields are appended last.
      override fun encode(writer: ProtoWriter, value: StopStreamReq) {
        if (value.seqId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.seqId)
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sid)
        StopStreamInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.stopStreamInfo)
        writer.writeBytes(value.unknownFields)
      }

      // Strings keep the last value seen for their tag, and each tag-3 record is decoded
      // separately and appended, so entry order follows the input. Other tags are kept as raw
      // bytes in unknownFields.
      override fun decode(reader: ProtoReader): StopStreamReq {
        var seqId: String = ""
        var sid: String = ""
        val stopStreamInfo = mutableListOf<StopStreamInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> seqId = ProtoAdapter.STRING.decode(reader)
            2 -> sid = ProtoAdapter.STRING.decode(reader)
            3 -> stopStreamInfo.add(StopStreamInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return StopStreamReq(
          seqId = seqId,
          sid = sid,
          stopStreamInfo = stopStreamInfo,
          unknownFields = unknownFields
        )
      }

      // seqId and sid are left as they are; only each StopStreamInfo is redacted by its own
      // adapter, and unrecognised bytes are dropped.
      override fun redact(value: StopStreamReq): StopStreamReq = value.copy(
        stopStreamInfo = value.stopStreamInfo.redactElements(StopStreamInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed at 0 for every instance.
    const val serialVersionUID: Long = 0L
  }
}
