/*
 * Defines a proto3 request message and its Wire `ProtoAdapter` for reading and writing it. It
 * carries two strings, two int32 values and a repeated list of `StartStreamInfo`. `encode` writes
 * a field only when it differs from its default (empty string, zero or empty list). `decode` reads
 * tags in any order and keeps the bytes of unrecognised tags in `unknownFields`, which `encode`
 * writes back out. `encodedSize` must apply the same skip rules as `encode` so the size it reports
 * matches the bytes actually written.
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
 * Every constructor default is the proto3 identity value, so a request built with no arguments
 * encodes to zero bytes.
 */
class StartStreamReq(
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
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val liveBzType: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val interconnectBzType: Int = 0,
  startStreamInfo: List<StartStreamInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StartStreamReq, Nothing>(ADAPTER, unknownFields) {
  // Stored as an immutable copy of the given list
  @field:WireField(
    tag = 5,
    adapter = "com.yy.lpfm2.clientproto.StartStreamInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * `decode` passes its mutable accumulator here, so the stored list cannot be changed afterwards
   * through that accumulator.
   */
  val startStreamInfo: List<StartStreamInfo> = immutableCopyOf("startStreamInfo", startStreamInfo)

  /**
   * There is no builder for this message; make modified instances with `copy`.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  fun copy(
    seqId: String = this.seqId,
    sid: String = this.sid,
    liveBzType: Int = this.liveBzType,
    interconnectBzType: Int = this.interconnectBzType,
    startStreamInfo: List<StartStreamInfo> = this.startStreamInfo,
    unknownFields: ByteString = this.unknownFields
  ): StartStreamReq = StartStreamReq(seqId, sid, liveBzType, interconnectBzType,
      startStreamInfo, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StartStreamReq) return false
    // `unknownFields` take part in equality, so two requests with the same known fields but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (seqId != other.seqId) return false
    if (sid != other.sid) return false
    if (liveBzType != other.liveBzType) return false
    if (interconnectBzType != other.interconnectBzType) return false
    if (startStreamInfo != other.startStreamInfo) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not yet computed; a hash that happens
    // to come out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + seqId.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + liveBzType.hashCode()
      result = result * 37 + interconnectBzType.hashCode()
      result = result * 37 + startStreamInfo.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """seqId=${sanitize(seqId)}"""
    result += """sid=${sanitize(sid)}"""
    result += """liveBzType=$liveBzType"""
    result += """interconnectBzType=$interconnectBzType"""
    // String values pass through `sanitize`, and the list is left out of the text entirely when it
    // is empty.
    if (startStreamInfo.isNotEmpty()) result += """startStreamInfo=$startStreamInfo"""
    return result.joinToString(prefix = "StartStreamReq{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StartStreamReq> = object : ProtoAdapter<StartStreamReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      StartStreamReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.StartStreamReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: StartStreamReq): Int {
        var size = value.unknownFields.size
        // For example, `seqId` "abc" adds 5 bytes: 1 tag byte, 1 length byte and 3 data bytes,
        // while "" adds nothing.
        if (value.seqId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.seqId)
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sid)
        if (value.liveBzType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.liveBzType)
        if (value.interconnectBzType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.interconnectBzType)
        // An empty list adds 0 bytes; otherwise each element is counted with its own tag and
        // length prefix.
        size += StartStreamInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.startStreamInfo)
        return size
      }

      override fun encode(writer: ProtoWriter, value: StartStreamReq) {
        if (value.seqId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.seqId)
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sid)
        if (value.liveBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.liveBzType)
        if (value.interconnectBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.interconnectBzType)
        StartStreamInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.startStreamInfo)
        // Unrecognised fields kept from decoding are appended after all known fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): StartStreamReq {
        var seqId: String = ""
        var sid: String = ""
        var liveBzType: Int = 0
        var interconnectBzType: Int = 0
        val startStreamInfo = mutableListOf<StartStreamInfo>()
        // `forEachTag` runs the block once per field on the wire and returns the collected bytes
        // of any fields passed to `readUnknownField`.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a scalar tag appears more than once, the last value read wins.
            1 -> seqId = ProtoAdapter.STRING.decode(reader)
            2 -> sid = ProtoAdapter.STRING.decode(reader)
            3 -> liveBzType = ProtoAdapter.INT32.decode(reader)
            4 -> interconnectBzType = ProtoAdapter.INT32.decode(reader)
            // Each occurrence of tag 5 appends one element, so elements keep their wire order.
            5 -> startStreamInfo.add(StartStreamInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return StartStreamReq(
          seqId = seqId,
          sid = sid,
          liveBzType = liveBzType,
          interconnectBzType = interconnectBzType,
          startStreamInfo = startStreamInfo,
          unknownFields = unknownFields
        )
      }

      // Scalar fields are kept unchanged; only the list elements are redacted through their own
      // adapter, and unknown bytes are dropped.
      override fun redact(value: StartStreamReq): StartStreamReq = value.copy(
        startStreamInfo = value.startStreamInfo.redactElements(StartStreamInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
