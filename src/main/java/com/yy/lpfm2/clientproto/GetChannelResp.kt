/*
 * Defines a proto3 response with two optional nested messages, baseResp at tag 1 and channelInfo
 * at tag 2, plus the ProtoAdapter that sizes, writes, reads and redacts it. Null means a field is
 * absent: encode and encodedSize skip nulls, decode leaves a field null unless its tag appears,
 * and toString leaves null fields out. The nested values are handled entirely by BaseResp.ADAPTER
 * and ChannelInfo.ADAPTER, so this adapter only adds the tags around them. Tags it does not know
 * are kept as raw bytes and written out again after the known fields.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString

public class GetChannelResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val baseResp: BaseResp? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.yy.lpfm2.clientproto.ChannelInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val channelInfo: ChannelInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetChannelResp, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetChannelResp) return false
    // Unknown bytes count toward equality, so two responses with equal fields but different
    // unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (channelInfo != other.channelInfo) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0, so a null baseResp and one whose hash is 0 produce the same hash;
      // equals still tells them apart.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + (channelInfo?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    if (channelInfo != null) result += """channelInfo=$channelInfo"""
    return result.joinToString(prefix = "GetChannelResp{", separator = ", ", postfix = "}")
  }

  public fun copy(
    baseResp: BaseResp? = this.baseResp,
    channelInfo: ChannelInfo? = this.channelInfo,
    unknownFields: ByteString = this.unknownFields,
  ): GetChannelResp = GetChannelResp(baseResp, channelInfo, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetChannelResp> = object : ProtoAdapter<GetChannelResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetChannelResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetChannelResp", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: GetChannelResp): Int {
        var size = value.unknownFields.size
        // Each present nested message costs its key byte, its length prefix and its own encoded
        // size. This total must equal what encode writes.
        if (value.baseResp != null) size +=
            BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        if (value.channelInfo != null) size +=
            ChannelInfo.ADAPTER.encodedSizeWithTag(2, value.channelInfo)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: GetChannelResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        if (value.channelInfo != null) ChannelInfo.ADAPTER.encodeWithTag(writer, 2,
            value.channelInfo)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): GetChannelResp {
        var baseResp: BaseResp? = null
        var channelInfo: ChannelInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 occurs more than once, the later value replaces the earlier one; the two
            // are not combined.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> channelInfo = ChannelInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetChannelResp(
          baseResp = baseResp,
          channelInfo = channelInfo,
          unknownFields = unknownFields
        )
      }

      // Redaction passes each nested message through its own adapter's redact and drops the
      // unknown bytes.
      public override fun redact(`value`: GetChannelResp): GetChannelResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        channelInfo = value.channelInfo?.let(ChannelInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
