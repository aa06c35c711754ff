/*
 * Immutable message carrying two strings, toSid (tag 1) and toTid (tag 4), a mainStream flag (tag
 * 2) and an optional nested StreamLayout (tag 3), plus any unrecognised wire bytes. Its ADAPTER
 * hands the nested field to StreamLayout.ADAPTER for sizing, writing, reading and redaction, so
 * the two adapters have to stay consistent. Fields holding their defaults (empty string, false,
 * null) are never written. They come back as those same defaults when decoded.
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

public class StreamTransferInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val toSid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val mainStream: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "com.yy.lpfm2.clientproto.StreamLayout#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val streamLayout: StreamLayout? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val toTid: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StreamTransferInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * There is no builder, and this throws AssertionError. Use copy to change fields.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StreamTransferInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (toSid != other.toSid) return false
    if (mainStream != other.mainStream) return false
    // The nested layouts are compared with StreamLayout.equals, which also takes their unknown
    // bytes into account.
    if (streamLayout != other.streamLayout) return false
    if (toTid != other.toTid) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed once and kept in the base class field, where 0 marks it as not yet
    // computed. A null layout contributes 0 before the next multiply by 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + toSid.hashCode()
      result = result * 37 + mainStream.hashCode()
      result = result * 37 + (streamLayout?.hashCode() ?: 0)
      result = result * 37 + toTid.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings pass through sanitize before printing. A null streamLayout is left out, whereas
    // empty strings and false are still printed.
    result += """toSid=${sanitize(toSid)}"""
    result += """mainStream=${mainStream}"""
    if (streamLayout != null) result += """streamLayout=${streamLayout}"""
    result += """toTid=${sanitize(toTid)}"""
    return result.joinToString(prefix = "StreamTransferInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    toSid: String = this.toSid,
    mainStream: Boolean = this.mainStream,
    streamLayout: StreamLayout? = this.streamLayout,
    toTid: String = this.toTid,
    unknownFields: ByteString = this.unknownFields
  ): StreamTransferInfo = StreamTransferInfo(toSid, mainStream, streamLayout, toTid, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StreamTransferInfo> = object : ProtoAdapter<StreamTransferInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      StreamTransferInfo::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.StreamTransferInfo", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(`value`: StreamTransferInfo): Int {
        var size = value.unknownFields.size
        // Each field is counted only when it differs from its default, mirroring the checks in
        // encode. Example: toSid "ab" adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
        // mainStream true adds 2.
        if (value.toSid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.toSid)
        if (value.mainStream != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.mainStream)
        // For the nested layout, encodedSizeWithTag counts the tag, a length prefix and
        // StreamLayout's own encodedSize. A present layout with both values 0 still costs 2 bytes:
        // a tag and a zero length.
        if (value.streamLayout != null) size += StreamLayout.ADAPTER.encodedSizeWithTag(3,
            value.streamLayout)
        if (value.toTid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.toTid)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: StreamTransferInfo) {
        if (value.toSid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.toSid)
        if (value.mainStream != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.mainStream)
        // A present layout is written even when it is empty, so null and an empty StreamLayout
        // stay distinct after decoding.
        if (value.streamLayout != null) StreamLayout.ADAPTER.encodeWithTag(writer, 3,
            value.streamLayout)
        if (value.toTid != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.toTid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): StreamTransferInfo {
        var toSid: String = ""
        var mainStream: Boolean = false
        var streamLayout: StreamLayout? = null
        var toTid: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag that appears more than once keeps its last value. For tag 3, the later layout
            // replaces the earlier one as a whole.
            1 -> toSid = ProtoAdapter.STRING.decode(reader)
            2 -> mainStream = ProtoAdapter.BOOL.decode(reader)
            3 -> streamLayout = StreamLayout.ADAPTER.decode(reader)
            4 -> toTid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StreamTransferInfo(
          toSid = toSid,
          mainStream = mainStream,
          streamLayout = streamLayout,
          toTid = toTid,
          unknownFields = unknownFields
        )
      }

      // Redaction clears this message's unknown bytes and, through StreamLayout.ADAPTER.redact,
      // those of the nested layout. All known fields are kept.
      override fun redact(`value`: StreamTransferInfo): StreamTransferInfo = value.copy(
        streamLayout = value.streamLayout?.let(StreamLayout.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
