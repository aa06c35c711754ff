/*
 * Holds a response message made of an optional nested base response and a list of ChannelInfo
 * messages, and converts it to and from protobuf bytes through the companion ADAPTER. decode
 * collects every tag-2 message into the list in arrival order and keeps tags it does not know as
 * unknownFields. encode and encodedSize write the base response only when it is set, then each
 * list element under tag 2, then the unknown bytes, so the two agree byte for byte. redact passes
 * the nested messages through their own adapters.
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

/**
 * baseResp is omitted from the wire when null, and an empty channelInfo list writes nothing, so an
 * instance with both left at default encodes to just its unknown bytes.
 */
public class GetChannelListResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val baseResp: BaseResp? = null,
  channelInfo: List<ChannelInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetChannelListResp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.yy.lpfm2.clientproto.ChannelInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The list passes through immutableCopyOf under its field name; equality, hashing and encoding
   * all use this stored list.
   */
  public val channelInfo: List<ChannelInfo> = immutableCopyOf("channelInfo", channelInfo)

  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetChannelListResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    // Lists compare element by element in order, so the same channels in a different order are not
    // equal.
    if (channelInfo != other.channelInfo) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + channelInfo.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    // The list is printed with each ChannelInfo's own toString, with no sanitize step, and only
    // when it is non-empty.
    if (channelInfo.isNotEmpty()) result += """channelInfo=$channelInfo"""
    return result.joinToString(prefix = "GetChannelListResp{", separator = ", ", postfix = "}")
  }

  public fun copy(
    baseResp: BaseResp? = this.baseResp,
    channelInfo: List<ChannelInfo> = this.channelInfo,
    unknownFields: ByteString = this.unknownFields
  ): GetChannelListResp = GetChannelListResp(baseResp, channelInfo, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetChannelListResp> = object :
        ProtoAdapter<GetChannelListResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetChannelListResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetChannelListResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(`value`: GetChannelListResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        // Each ChannelInfo is sized as a separate length-delimited tag-2 field, using that
        // element's own encodedSize for its length prefix.
        size += ChannelInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.channelInfo)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetChannelListResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        ChannelInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.channelInfo)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetChannelListResp {
        var baseResp: BaseResp? = null
        val channelInfo = mutableListOf<ChannelInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            // Every tag-2 field decodes one whole ChannelInfo and appends it; elements are never
            // merged, even when they are equal.
            2 -> channelInfo.add(ChannelInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetChannelListResp(
          baseResp = baseResp,
          channelInfo = channelInfo,
          unknownFields = unknownFields
        )
      }

      // redactElements runs ChannelInfo.ADAPTER.redact over each list element, baseResp is
      // redacted only when present, and unknown bytes are cleared.
      override fun redact(`value`: GetChannelListResp): GetChannelListResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        channelInfo = value.channelInfo.redactElements(ChannelInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Constant serialization id shared by the message class.
    public const val serialVersionUID: Long = 0L
  }
}
