/*
 * Carries the result of a channel creation, an optional base response and optional channel
 * details, and converts it to and from protobuf through ADAPTER. Sizing, encoding, decoding and
 * redaction all hand the nested fields to BaseResp.ADAPTER and ChannelInfo.ADAPTER, so any change
 * to those messages also changes this one's wire form.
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
 * Null marks an absent field and is written as nothing, while a non-null but empty nested message
 * is still written as its tag followed by a length of 0.
 */
class CreateChannelResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.yy.lpfm2.clientproto.ChannelInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val channelInfo: ChannelInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CreateChannelResp, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateChannelResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (channelInfo != other.channelInfo) return false
    return true
  }

  override fun newBuilder(): Nothing = throw AssertionError()

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null nested message contributes 0, the same as a present one whose own hash is 0.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + (channelInfo?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out of the text, so a response with neither field set prints as
    // CreateChannelResp{}.
    if (baseResp != null) result += "baseResp=$baseResp"
    if (channelInfo != null) result += "channelInfo=$channelInfo"
    return result.joinToString(prefix = "CreateChannelResp{", separator = ", ", postfix = "}")
  }

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    channelInfo: ChannelInfo? = this.channelInfo,
    unknownFields: ByteString = this.unknownFields
  ): CreateChannelResp = CreateChannelResp(baseResp, channelInfo, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreateChannelResp> = object :
        ProtoAdapter<CreateChannelResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateChannelResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.CreateChannelResp", 
      Syntax.PROTO_3, 
      null
    ) {
      // Each present nested message adds its tag, its length prefix and its own encoded size as
      // computed by that message's adapter.
      override fun encodedSize(value: CreateChannelResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        if (value.channelInfo != null) size +=
            ChannelInfo.ADAPTER.encodedSizeWithTag(2, value.channelInfo)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CreateChannelResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        if (value.channelInfo != null) ChannelInfo.ADAPTER.encodeWithTag(writer, 2, value.channelInfo)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CreateChannelResp {
        var baseResp: BaseResp? = null
        var channelInfo: ChannelInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag replaces the earlier nested message instead of merging with it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> channelInfo = ChannelInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateChannelResp(
          baseResp = baseResp,
          channelInfo = channelInfo,
          unknownFields = unknownFields
        )
      }

      // Unlike the request's redact, this also redacts each present nested message through its own
      // adapter before dropping this message's unknown fields.
      override fun redact(value: CreateChannelResp): CreateChannelResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        channelInfo = value.channelInfo?.let(ChannelInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
