/*
 * Immutable message holding two 32-bit integers, layoutTemplate (tag 1) and streamPosition (tag
 * 2), together with any wire bytes it did not recognise. The companion ADAPTER converts between
 * instances and protobuf bytes. encodedSize and encode must agree byte for byte, and decode
 * rebuilds an instance from whatever fields appear. Equality, hashing and copy all carry
 * unknownFields, so unrecognised fields survive a decode and re-encode.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class StreamLayout(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val layoutTemplate: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val streamPosition: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StreamLayout, Nothing>(ADAPTER, unknownFields) {
  /**
   * There is no builder for this type, and calling this throws AssertionError. Use copy to derive
   * a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StreamLayout) return false
    // Unknown bytes count toward equality, so two messages with the same integers but different
    // unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (layoutTemplate != other.layoutTemplate) return false
    if (streamPosition != other.streamPosition) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class field caches the hash, with 0 meaning not yet computed. A result that happens
    // to be 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + layoutTemplate.hashCode()
      result = result * 37 + streamPosition.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both values are printed even when they are 0, e.g. StreamLayout{layoutTemplate=0,
    // streamPosition=0}.
    result += """layoutTemplate=${layoutTemplate}"""
    result += """streamPosition=${streamPosition}"""
    return result.joinToString(prefix = "StreamLayout{", separator = ", ", postfix = "}")
  }

  public fun copy(
    layoutTemplate: Int = this.layoutTemplate,
    streamPosition: Int = this.streamPosition,
    unknownFields: ByteString = this.unknownFields
  ): StreamLayout = StreamLayout(layoutTemplate, streamPosition, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StreamLayout> = object : ProtoAdapter<StreamLayout>(
      FieldEncoding.LENGTH_DELIMITED, 
      StreamLayout::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.StreamLayout", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(`value`: StreamLayout): Int {
        var size = value.unknownFields.size
        // Zero is the proto3 default and is left off the wire, matching encode. Example:
        // layoutTemplate 1 costs one tag byte plus one varint byte, 2 bytes. streamPosition 300
        // costs 3. A negative int32 is sign-extended to a 10-byte varint, 11 bytes with its tag.
        if (value.layoutTemplate != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.layoutTemplate)
        if (value.streamPosition != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.streamPosition)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: StreamLayout) {
        if (value.layoutTemplate != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.layoutTemplate)
        if (value.streamPosition != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.streamPosition)
        // Unrecognised bytes are appended after the known fields, exactly as encodedSize counted
        // them.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): StreamLayout {
        var layoutTemplate: Int = 0
        var streamPosition: Int = 0
        // forEachTag visits every field in the message and returns the bytes gathered by
        // readUnknownField. A tag seen twice keeps its last value, and an absent tag leaves the
        // default 0.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> layoutTemplate = ProtoAdapter.INT32.decode(reader)
            2 -> streamPosition = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StreamLayout(
          layoutTemplate = layoutTemplate,
          streamPosition = streamPosition,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes. Neither integer is marked redacted, so both are
      // kept.
      override fun redact(`value`: StreamLayout): StreamLayout = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
