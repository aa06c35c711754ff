/*
 * Models a proto3 message with a repeated list of CdnStreamInfo entries under tag 1 and an
 * optional CdnStreamStrategy under tag 2. The companion ADAPTER converts it to and from wire bytes
 * and hands each nested value to that type's own adapter. During decode, fields are gathered tag
 * by tag, and any tag not recognised is kept as unknownFields so it is written back out on
 * re-encode. Instances are immutable, and changed versions are made through copy because no
 * builder exists.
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
import okio.ByteString

public class CdnStreamInfoWrapper(
  cdnStreamInfo: List<CdnStreamInfo> = emptyList(),
  cdnStreamStrategy: CdnStreamStrategy? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CdnStreamInfoWrapper, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 2,
      adapter = "com.yy.lpfm2.clientproto.CdnStreamStrategy#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
  )
  public val cdnStreamStrategy: CdnStreamStrategy? = cdnStreamStrategy

  @field:WireField(
      tag = 1,
      adapter = "com.yy.lpfm2.clientproto.CdnStreamInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  /**
   * The list is stored as an unmodifiable copy, so later changes to the caller's list do not reach
   * the message.
   */
  public val cdnStreamInfo: List<CdnStreamInfo> = immutableCopyOf("cdnStreamInfo", cdnStreamInfo)

  public fun copy(
    cdnStreamInfo: List<CdnStreamInfo> = this.cdnStreamInfo,
    cdnStreamStrategy: CdnStreamStrategy? = this.cdnStreamStrategy,
    unknownFields: ByteString = this.unknownFields
  ): CdnStreamInfoWrapper = CdnStreamInfoWrapper(cdnStreamInfo,
      cdnStreamStrategy, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CdnStreamInfoWrapper) return false
    if (unknownFields != other.unknownFields) return false
    if (cdnStreamInfo != other.cdnStreamInfo) return false
    if (cdnStreamStrategy != other.cdnStreamStrategy) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base-class field. A computed hash of 0 looks the same as "not yet
    // computed", so in that case it is rebuilt on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + cdnStreamInfo.hashCode()
      result = result * 37 + (cdnStreamStrategy?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (cdnStreamInfo.isNotEmpty()) result += """cdnStreamInfo=$cdnStreamInfo"""
    if (cdnStreamStrategy != null) result += """cdnStreamStrategy=$cdnStreamStrategy"""
    return result.joinToString(prefix = "CdnStreamInfoWrapper{", separator = ", ", postfix = "}")
  }

  /**
   * The builder type parameter is Nothing, so this always throws; use copy to derive changed
   * instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CdnStreamInfoWrapper> = object :
        ProtoAdapter<CdnStreamInfoWrapper>(
      FieldEncoding.LENGTH_DELIMITED, 
      CdnStreamInfoWrapper::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.CdnStreamInfoWrapper", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: CdnStreamInfoWrapper): Int {
        var size = value.unknownFields.size
        // An empty list adds 0 bytes. Each element adds its own tag-1 key, a length prefix and its
        // body, as sized by CdnStreamInfo.ADAPTER.
        size += CdnStreamInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.cdnStreamInfo)
        if (value.cdnStreamStrategy != null) size += CdnStreamStrategy.ADAPTER.encodedSizeWithTag(2, value.cdnStreamStrategy)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CdnStreamInfoWrapper) {
        CdnStreamInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.cdnStreamInfo)
        if (value.cdnStreamStrategy != null) CdnStreamStrategy.ADAPTER.encodeWithTag(writer, 2, value.cdnStreamStrategy)
        // Unknown fields go after the known ones, so bytes from fields this class does not know
        // survive a decode/encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CdnStreamInfoWrapper {
        val cdn_stream_info = mutableListOf<CdnStreamInfo>()
        var cdn_stream_strategy: CdnStreamStrategy? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> cdn_stream_info.add(CdnStreamInfo.ADAPTER.decode(reader))
            // If tag 2 appears more than once, each decode replaces the earlier value, so the last
            // occurrence wins.
            2 -> cdn_stream_strategy = CdnStreamStrategy.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CdnStreamInfoWrapper(
          cdnStreamInfo = cdn_stream_info,
          cdnStreamStrategy = cdn_stream_strategy,
          unknownFields = unknownFields
        )
      }

      // Drops all unknown fields and redacts each list element and the strategy through their own
      // adapters; a null strategy stays null.
      override fun redact(value: CdnStreamInfoWrapper): CdnStreamInfoWrapper = value.copy(
        cdnStreamInfo = value.cdnStreamInfo.redactElements(CdnStreamInfo.ADAPTER),
        cdnStreamStrategy = value.cdnStreamStrategy?.let(CdnStreamStrategy.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
