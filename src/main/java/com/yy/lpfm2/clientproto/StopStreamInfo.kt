/*
 * Holds one immutable proto3 message with an int stream type, four strings and a repeated list of
 * StreamTransferInfo, plus raw bytes for any tags it does not recognise. The companion ADAPTER
 * does all wire work. encodedSize and encode skip every field left at its default (0 or empty
 * string) and append unknownFields last. decode fills locals tag by tag and builds a new instance,
 * while redact drops unknownFields and redacts each nested element. equals, hashCode and toString
 * cover the same seven values, and copy is the way to get a changed instance because newBuilder
 * always throws.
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
 * Every constructor parameter defaults to its proto3 identity value, so StopStreamInfo() encodes
 * to zero bytes: each scalar check in encode fails, and the empty repeated list writes nothing.
 */
class StopStreamInfo(
  /**
   * 流类型
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val streamType: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val streamAppid: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val streamUid: String = "",
  /**
   * 流房间
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val streamRoomid: String = "",
  streamTransferInfo: List<StreamTransferInfo> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val extend: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StopStreamInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * The list is a body property rather than a constructor val, so the caller's argument goes
   * through immutableCopyOf before it is stored.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.yy.lpfm2.clientproto.StreamTransferInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val streamTransferInfo: List<StreamTransferInfo> = immutableCopyOf("streamTransferInfo",
      streamTransferInfo)

  /**
   * There is no builder: calling this always throws AssertionError, so changed instances must come
   * from copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * unknownFields are compared first, so two messages with equal known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StopStreamInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (streamType != other.streamType) return false
    if (streamAppid != other.streamAppid) return false
    if (streamUid != other.streamUid) return false
    if (streamRoomid != other.streamRoomid) return false
    if (streamTransferInfo != other.streamTransferInfo) return false
    if (extend != other.extend) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". It is
   * seeded with the unknownFields hash, then each field in declaration order is folded in as
   * result * 37 + fieldHash. A message whose real hash is 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + streamType.hashCode()
      result = result * 37 + streamAppid.hashCode()
      result = result * 37 + streamUid.hashCode()
      result = result * 37 + streamRoomid.hashCode()
      result = result * 37 + streamTransferInfo.hashCode()
      result = result * 37 + extend.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Strings pass through sanitize, and streamTransferInfo is left out when empty, while the scalar
   * fields are printed even at their defaults, so StopStreamInfo() still lists streamType=0.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """streamType=$streamType"""
    result += """streamAppid=${sanitize(streamAppid)}"""
    result += """streamUid=${sanitize(streamUid)}"""
    result += """streamRoomid=${sanitize(streamRoomid)}"""
    if (streamTransferInfo.isNotEmpty()) result += """streamTransferInfo=$streamTransferInfo"""
    result += """extend=${sanitize(extend)}"""
    return result.joinToString(prefix = "StopStreamInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(extend = "x") changes only extend; the
   * list argument is handed to the constructor again and goes through immutableCopyOf once more.
   */
  fun copy(
    streamType: Int = this.streamType,
    streamAppid: String = this.streamAppid,
    streamUid: String = this.streamUid,
    streamRoomid: String = this.streamRoomid,
    streamTransferInfo: List<StreamTransferInfo> = this.streamTransferInfo,
    extend: String = this.extend,
    unknownFields: ByteString = this.unknownFields
  ): StopStreamInfo = StopStreamInfo(streamType, streamAppid, streamUid, streamRoomid, streamTransferInfo, extend, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StopStreamInfo> = object : ProtoAdapter<StopStreamInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      StopStreamInfo::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.StopStreamInfo", 
      Syntax.PROTO_3, 
      null
    ) {
      // This must match encode's skip rules exactly, or the length prefix written for this message
      // inside StopStreamReq would not match the bytes produced. An empty repeated list adds 0
      // here.
      override fun encodedSize(value: StopStreamInfo): Int {
        var size = value.unknownFields.size
        if (value.streamType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.streamType)
        if (value.streamAppid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.streamAppid)
        if (value.streamUid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.streamUid)
        if (value.streamRoomid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.streamRoomid)
        size += StreamTransferInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.streamTransferInfo)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.extend)
        return size
      }

      // Known tags are written in ascending order 1 to 6, and unknownFields are written as raw
      // bytes at the end, so unrecognised tags read from input come after the known ones when
      // re-encoded.
      override fun encode(writer: ProtoWriter, value: StopStreamInfo) {
        if (value.streamType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.streamType)
        if (value.streamAppid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.streamAppid)
        if (value.streamUid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.streamUid)
        if (value.streamRoomid != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.streamRoomid)
        StreamTransferInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.streamTransferInfo)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.extend)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start at proto3 defaults, so absent tags leave fields at 0 or empty. A scalar tag
      // seen twice keeps the last value, while each tag-5 occurrence appends one element, so two
      // tag-5 entries give a two-element list. Any other tag goes to readUnknownField and is kept
      // in the bytes that forEachTag returns.
      override fun decode(reader: ProtoReader): StopStreamInfo {
        var streamType: Int = 0
        var streamAppid: String = ""
        var streamUid: String = ""
        var streamRoomid: String = ""
        val streamTransferInfo = mutableListOf<StreamTransferInfo>()
        var extend: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> streamType = ProtoAdapter.INT32.decode(reader)
            2 -> streamAppid = ProtoAdapter.STRING.decode(reader)
            3 -> streamUid = ProtoAdapter.STRING.decode(reader)
            4 -> streamRoomid = ProtoAdapter.STRING.decode(reader)
            5 -> streamTransferInfo.add(StreamTransferInfo.ADAPTER.decode(reader))
            6 -> extend = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StopStreamInfo(
          streamType = streamType,
          streamAppid = streamAppid,
          streamUid = streamUid,
          streamRoomid = streamRoomid,
          streamTransferInfo = streamTransferInfo,
          extend = extend,
          unknownFields = unknownFields
        )
      }

      // Scalar and string fields are kept as they are. Only the nested elements are redacted
      // through their own adapter, and unrecognised bytes are dropped.
      override fun redact(value: StopStreamInfo): StopStreamInfo = value.copy(
        streamTransferInfo = value.streamTransferInfo.redactElements(StreamTransferInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed at 0 for every instance.
    const val serialVersionUID: Long = 0L
  }
}
