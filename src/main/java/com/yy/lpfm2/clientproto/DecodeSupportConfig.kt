/*
 * Models a proto3 message that carries two integer decode-capability values, and converts it to
 * and from protobuf wire bytes through the companion ADAPTER. Size calculation and encoding both
 * skip any field equal to 0, and decoding turns a skipped field back into 0. Tags the adapter does
 * not recognise are kept in unknownFields, so they survive a decode followed by a re-encode.
 * Instances are immutable, and changed values come from copy rather than a builder.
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

/**
 * 本地解码能力配置。
 */
public class DecodeSupportConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val h265Decode: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val h264Decode: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DecodeSupportConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder exists for this type, so every call throws; use copy to derive a changed instance.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DecodeSupportConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (h265Decode != other.h265Decode) return false
    if (h264Decode != other.h264Decode) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means it has not been computed yet, so a hash
    // that really comes out as 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + h265Decode.hashCode()
      result = result * 37 + h264Decode.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """h265Decode=$h265Decode"""
    result += """h264Decode=$h264Decode"""
    return result.joinToString(prefix = "DecodeSupportConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(h265Decode: Int = this.h265Decode, h264Decode: Int = this.h264Decode, unknownFields: ByteString = this.unknownFields): DecodeSupportConfig =
      DecodeSupportConfig(h265Decode, h264Decode, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DecodeSupportConfig> = object :
        ProtoAdapter<DecodeSupportConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      DecodeSupportConfig::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.DecodeSupportConfig", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: DecodeSupportConfig): Int {
        var size = value.unknownFields.size
        // This must agree byte for byte with encode. A value of 1 under tag 1 costs 2 bytes: one
        // tag byte and one varint byte. A negative value such as -1 is sign-extended to a 10-byte
        // varint, so it costs 11 bytes.
        if (value.h265Decode != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.h265Decode)
        if (value.h264Decode != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.h264Decode)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DecodeSupportConfig): Unit {
        if (value.h265Decode != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.h265Decode)
        if (value.h264Decode != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.h264Decode)
        // Unknown fields are appended after the known ones, so if unknown tags came first in the
        // input, the re-encoded byte order differs from it.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DecodeSupportConfig {
        var h265Decode: Int = 0
        var h264Decode: Int = 0
        // A tag seen twice is overwritten, so the last value wins. An absent tag leaves 0, so a
        // missing field and an explicit 0 decode the same way.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> h265Decode = ProtoAdapter.INT32.decode(reader)
            2 -> h264Decode = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DecodeSupportConfig(
          h265Decode = h265Decode,
          h264Decode = h264Decode,
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: DecodeSupportConfig): DecodeSupportConfig =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    public const val serialVersionUID: Long = 0L
  }
}
