/*
 * Holds one proto3 record of eleven number, string, boolean and nested fields, and converts it to
 * and from protobuf bytes with the Wire library. The constructor stores each argument unchanged,
 * and the companion ADAPTER does all byte work. encodedSize and encode skip any field still at its
 * default, decode rebuilds an instance from tags, and redact strips unrecognised data. Bytes under
 * tags the adapter does not know are kept in unknownFields and written back after the known
 * fields, so a decode-encode round trip keeps them. equals and hashCode cover every field plus
 * unknownFields.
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

/**
 * Every property is a val, so use copy to change one. The defaults equal the proto3 identity
 * values that the adapter leaves off the wire, so an all-default instance encodes to zero bytes
 * plus any unknownFields.
 */
class SourceStreamInfo(
    uid: Long = 0L,
    sid: String = "",
    streamAppid: String = "",
    streamUid: String = "",
    streamRoomid: String = "",
    streamDefinition: Int = 0,
    streamFormat: StreamFormat? = null,
    streamLayout: StreamLayout? = null,
    extend: String = "",
    streamName: String = "",
    mainStream: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SourceStreamInfo, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY
  )
  /**
   * Encoded as a varint. Zero is not written at all, and a negative value takes ten bytes.
   */
  val uid: Long = uid

  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = sid

  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  val streamAppid: String = streamAppid

  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  val streamUid: String = streamUid

  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  val streamRoomid: String = streamRoomid

  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY
  )
  val streamDefinition: Int = streamDefinition

  @field:WireField(
      tag = 7,
      adapter = "com.yy.lpfm2.clientproto.StreamFormat#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
  )
  /**
   * Null means absent. It is the only value for which tag 7 is skipped, and decode leaves it null
   * when tag 7 never appears.
   */
  val streamFormat: StreamFormat? = streamFormat

  @field:WireField(
      tag = 8,
      adapter = "com.yy.lpfm2.clientproto.StreamLayout#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
  )
  val streamLayout: StreamLayout? = streamLayout

  /**
   * Tag 9 has no property, so a tag-9 field on input ends up in unknownFields.
   */
  @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  val extend: String = extend

  @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  val streamName: String = streamName

  @field:WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY
  )
  /**
   * Only true is written, because false is the omitted default.
   */
  val mainStream: Boolean = mainStream

  // No builder is generated for this message.
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Every parameter defaults to this instance's value, unknownFields included. So copy(uid = 7)
   * changes only uid and keeps any unrecognised bytes, and redact relies on this to replace just
   * three properties.
   */
  fun copy(
    uid: Long = this.uid,
    sid: String = this.sid,
    streamAppid: String = this.streamAppid,
    streamUid: String = this.streamUid,
    streamRoomid: String = this.streamRoomid,
    streamDefinition: Int = this.streamDefinition,
    streamFormat: StreamFormat? = this.streamFormat,
    streamLayout: StreamLayout? = this.streamLayout,
    extend: String = this.extend,
    streamName: String = this.streamName,
    mainStream: Boolean = this.mainStream,
    unknownFields: ByteString = this.unknownFields
  ): SourceStreamInfo = SourceStreamInfo(uid, sid, streamAppid, streamUid, streamRoomid,
      streamDefinition, streamFormat, streamLayout, extend, streamName, mainStream, unknownFields)

  /**
   * unknownFields is compared first, so instances with equal properties but different unrecognised
   * bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SourceStreamInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (sid != other.sid) return false
    if (streamAppid != other.streamAppid) return false
    if (streamUid != other.streamUid) return false
    if (streamRoomid != other.streamRoomid) return false
    if (streamDefinition != other.streamDefinition) return false
    if (streamFormat != other.streamFormat) return false
    if (streamLayout != other.streamLayout) return false
    if (extend != other.extend) return false
    if (streamName != other.streamName) return false
    if (mainStream != other.mainStream) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode here is the cache field inherited from Message, and 0 means not yet computed.
    // Caching holds because every property is a val. A combined result that happens to be 0 is
    // never cached and is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + streamAppid.hashCode()
      result = result * 37 + streamUid.hashCode()
      result = result * 37 + streamRoomid.hashCode()
      result = result * 37 + streamDefinition.hashCode()
      // A null nested value contributes 0, which matches equals treating two nulls as equal.
      result = result * 37 + (streamFormat?.hashCode() ?: 0)
      result = result * 37 + (streamLayout?.hashCode() ?: 0)
      result = result * 37 + extend.hashCode()
      result = result * 37 + streamName.hashCode()
      result = result * 37 + mainStream.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "uid=$uid"
    result += "sid=${sanitize(sid)}"
    result += "streamAppid=${sanitize(streamAppid)}"
    result += "streamUid=${sanitize(streamUid)}"
    result += "streamRoomid=${sanitize(streamRoomid)}"
    result += "streamDefinition=$streamDefinition"
    // Only the two nested values are left out when null. Every other property is printed even at
    // its default, so uid=0 still appears.
    if (streamFormat != null) result += "streamFormat=$streamFormat"
    if (streamLayout != null) result += "streamLayout=$streamLayout"
    result += "extend=${sanitize(extend)}"
    result += "streamName=${sanitize(streamName)}"
    result += "mainStream=$mainStream"
    return result.joinToString(prefix = "SourceStreamInfo{", separator = ", ", postfix = "}")
  }

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<SourceStreamInfo> = object : ProtoAdapter<SourceStreamInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      SourceStreamInfo::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.SourceStreamInfo", 
      Syntax.PROTO_3, 
      null
    ) {
      // This must use exactly the same skip conditions as encode, because a parent writing this
      // message as a length-delimited field uses this size as its length prefix. For example, uid
      // = 5 with all else default gives 1 key byte plus 1 value byte, for a total of 2. sid =
      // "abc" then adds 1 key byte, 1 length byte and 3 data bytes.
      override fun encodedSize(value: SourceStreamInfo): Int = 
          (if (value.uid != 0L) ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid) else 0) +
          (if (value.sid != "") ProtoAdapter.STRING.encodedSizeWithTag(2, value.sid) else 0) +
          (if (value.streamAppid != "") ProtoAdapter.STRING.encodedSizeWithTag(3, value.streamAppid) else 0) +
          (if (value.streamUid != "") ProtoAdapter.STRING.encodedSizeWithTag(4, value.streamUid) else 0) +
          (if (value.streamRoomid != "") ProtoAdapter.STRING.encodedSizeWithTag(5, value.streamRoomid) else 0) +
          (if (value.streamDefinition != 0) ProtoAdapter.INT32.encodedSizeWithTag(6, value.streamDefinition) else 0) +
          (if (value.streamFormat != null) StreamFormat.ADAPTER.encodedSizeWithTag(7, value.streamFormat) else 0) +
          (if (value.streamLayout != null) StreamLayout.ADAPTER.encodedSizeWithTag(8, value.streamLayout) else 0) +
          (if (value.extend != "") ProtoAdapter.STRING.encodedSizeWithTag(10, value.extend) else 0) +
          (if (value.streamName != "") ProtoAdapter.STRING.encodedSizeWithTag(11, value.streamName) else 0) +
          (if (value.mainStream != false) ProtoAdapter.BOOL.encodedSizeWithTag(12, value.mainStream) else 0) +
          value.unknownFields.size

      // Known fields are written in ascending tag order, and unknownFields is appended raw after
      // them, even if the unknown fields were interleaved on input.
      override fun encode(writer: ProtoWriter, value: SourceStreamInfo) {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sid)
        if (value.streamAppid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.streamAppid)
        if (value.streamUid != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.streamUid)
        if (value.streamRoomid != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.streamRoomid)
        if (value.streamDefinition != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.streamDefinition)
        if (value.streamFormat != null) StreamFormat.ADAPTER.encodeWithTag(writer, 7, value.streamFormat)
        if (value.streamLayout != null) StreamLayout.ADAPTER.encodeWithTag(writer, 8, value.streamLayout)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.extend)
        if (value.streamName != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.streamName)
        if (value.mainStream != false) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.mainStream)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start at the proto3 defaults, so a field missing from the input comes out as its
      // default. forEachTag walks the fields of this message and returns the bytes captured by
      // readUnknownField for tags with no branch. A tag seen twice keeps the last value read, and
      // for tags 7 and 8 the later nested value replaces the earlier one whole.
      override fun decode(reader: ProtoReader): SourceStreamInfo {
        var uid: Long = 0
        var sid: String = ""
        var streamAppid: String = ""
        var streamUid: String = ""
        var streamRoomid: String = ""
        var streamDefinition: Int = 0
        var streamFormat: StreamFormat? = null
        var streamLayout: StreamLayout? = null
        var extend: String = ""
        var streamName: String = ""
        var mainStream: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            2 -> sid = ProtoAdapter.STRING.decode(reader)
            3 -> streamAppid = ProtoAdapter.STRING.decode(reader)
            4 -> streamUid = ProtoAdapter.STRING.decode(reader)
            5 -> streamRoomid = ProtoAdapter.STRING.decode(reader)
            6 -> streamDefinition = ProtoAdapter.INT32.decode(reader)
            7 -> streamFormat = StreamFormat.ADAPTER.decode(reader)
            8 -> streamLayout = StreamLayout.ADAPTER.decode(reader)
            10 -> extend = ProtoAdapter.STRING.decode(reader)
            11 -> streamName = ProtoAdapter.STRING.decode(reader)
            12 -> mainStream = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SourceStreamInfo(
          uid = uid,
          sid = sid,
          streamAppid = streamAppid,
          streamUid = streamUid,
          streamRoomid = streamRoomid,
          streamDefinition = streamDefinition,
          streamFormat = streamFormat,
          streamLayout = streamLayout,
          extend = extend,
          streamName = streamName,
          mainStream = mainStream,
          unknownFields = unknownFields
        )
      }

      // The two nested values are redacted through their own adapters and unknownFields is
      // dropped. The other properties carry no redaction label, so they pass through copy
      // unchanged.
      override fun redact(value: SourceStreamInfo): SourceStreamInfo = 
          value.copy(
            streamFormat = value.streamFormat?.let { StreamFormat.ADAPTER.redact(it) },
            streamLayout = value.streamLayout?.let { StreamLayout.ADAPTER.redact(it) },
            unknownFields = ByteString.EMPTY
          )
    }
  }
}
