/*
 * Models one stream entry (a url, an optional StreamFormat and three Int fields) and converts it
 * to and from protobuf bytes through the companion ADAPTER. Scalars follow proto3 identity rules:
 * encode and encodedSize skip an empty url or a zero Int, and decode restores the same default, so
 * such fields round-trip unchanged. streamFormat is skipped when null. Unknown tags survive as
 * unknownFields and are written back after tags 1 to 5.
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

class CdnStreamInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val url: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.yy.lpfm2.clientproto.StreamFormat#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val streamFormat: StreamFormat? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val streamDefinition: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val lineId: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val actualStreamDefinition: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CdnStreamInfo, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CdnStreamInfo) return false
    // Equality covers unknownFields plus all five fields. streamFormat is compared with ==, so two
    // nulls match.
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (streamFormat != other.streamFormat) return false
    if (streamDefinition != other.streamDefinition) return false
    if (lineId != other.lineId) return false
    if (actualStreamDefinition != other.actualStreamDefinition) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field and rebuilt whenever it reads 0. Each field folds
    // in as result*37 + its hash, and a null streamFormat adds 0. An Int hashes to itself, so
    // lineId 7 adds 7 after the multiply.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + (streamFormat?.hashCode() ?: 0)
      result = result * 37 + streamDefinition.hashCode()
      result = result * 37 + lineId.hashCode()
      result = result * 37 + actualStreamDefinition.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // url is always listed after sanitize, and the Ints always appear even when 0. streamFormat
    // appears only when it is non-null.
    result += """url=${sanitize(url)}"""
    if (streamFormat != null) result += """streamFormat=$streamFormat"""
    result += """streamDefinition=$streamDefinition"""
    result += """lineId=$lineId"""
    result += """actualStreamDefinition=$actualStreamDefinition"""
    return result.joinToString(prefix = "CdnStreamInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Fields are passed to the constructor by position, so the order here must stay url,
   * streamFormat, streamDefinition, lineId, actualStreamDefinition, unknownFields.
   */
  fun copy(
    url: String = this.url,
    streamFormat: StreamFormat? = this.streamFormat,
    streamDefinition: Int = this.streamDefinition,
    lineId: Int = this.lineId,
    actualStreamDefinition: Int = this.actualStreamDefinition,
    unknownFields: ByteString = this.unknownFields
  ): CdnStreamInfo = CdnStreamInfo(url, streamFormat, streamDefinition, lineId,
      actualStreamDefinition, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CdnStreamInfo> = object : ProtoAdapter<CdnStreamInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      CdnStreamInfo::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.CdnStreamInfo",
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: CdnStreamInfo): Int {
        var size = value.unknownFields.size
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        // Every condition here mirrors one in encode. If they differ, the size reported for a
        // nested CdnStreamInfo would not match the bytes written.
        if (value.streamFormat != null) size +=
            StreamFormat.ADAPTER.encodedSizeWithTag(2, value.streamFormat)
        if (value.streamDefinition != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
            value.streamDefinition)
        // For example, lineId 0 adds nothing, while lineId 5 adds one tag byte plus one varint
        // byte, 2 in all.
        if (value.lineId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.lineId)
        if (value.actualStreamDefinition != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(5, value.actualStreamDefinition)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CdnStreamInfo) {
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        if (value.streamFormat != null) StreamFormat.ADAPTER.encodeWithTag(writer, 2,
            value.streamFormat)
        if (value.streamDefinition != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.streamDefinition)
        // Zero values are left out, so a reader cannot tell an explicit lineId of 0 from an absent
        // one, and both decode to 0.
        if (value.lineId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.lineId)
        if (value.actualStreamDefinition != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5,
            value.actualStreamDefinition)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CdnStreamInfo {
        var url: String = ""
        var streamFormat: StreamFormat? = null
        var streamDefinition: Int = 0
        var lineId: Int = 0
        var actualStreamDefinition: Int = 0
        val token = reader.beginMessage()
        var tag = reader.nextTag()
        while (tag != -1) {
          when (tag) {
            1 -> url = ProtoAdapter.STRING.decode(reader)
            // A later tag 2 overwrites an earlier streamFormat, the same as with the Int fields.
            2 -> streamFormat = StreamFormat.ADAPTER.decode(reader)
            3 -> streamDefinition = ProtoAdapter.INT32.decode(reader)
            4 -> lineId = ProtoAdapter.INT32.decode(reader)
            5 -> actualStreamDefinition = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
          tag = reader.nextTag()
        }
        // Collects the bytes of every tag skipped by readUnknownField above so they can be encoded
        // again.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return CdnStreamInfo(
          url = url, 
          streamFormat = streamFormat, 
          streamDefinition = streamDefinition, 
          lineId = lineId, 
          actualStreamDefinition = actualStreamDefinition, 
          unknownFields = unknownFields
        )
      }

      // Keeps url and the three Ints, passes any streamFormat through StreamFormat.ADAPTER's
      // redact, and empties unknownFields.
      override fun redact(value: CdnStreamInfo): CdnStreamInfo = value.copy(
        streamFormat = value.streamFormat?.let(StreamFormat.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
