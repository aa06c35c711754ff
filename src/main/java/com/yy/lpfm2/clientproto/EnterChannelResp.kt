/*
 * Defines a proto3 response message holding two nested messages and an extend string, plus a
 * companion ADAPTER for the wire format. The nested fields are nullable, and null stands for
 * unset. encodedSize and encode skip null nested fields and an empty extend, and decode leaves
 * them unset when their tags never appear. Encoding, decoding and redaction of the nested parts
 * are handed to the BaseResp and ChannelInfo adapters, so this adapter only frames them with tags
 * 1 and 2.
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

public class EnterChannelResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val baseResp: BaseResp? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.yy.lpfm2.clientproto.ChannelInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val channelInfo: ChannelInfo? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val extend: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EnterChannelResp, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws; use copy to build modified responses.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnterChannelResp) return false
    // Nested fields are compared with their own equals, and a null field only equals another null.
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (channelInfo != other.channelInfo) return false
    if (extend != other.extend) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null nested message adds 0, so an absent baseResp and one hashing to 0 collide here,
      // although equals still tells them apart.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + (channelInfo?.hashCode() ?: 0)
      result = result * 37 + extend.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null nested fields are left out of the text entirely, while extend is always listed, even
    // when it is empty.
    if (baseResp != null) result += """baseResp=$baseResp"""
    if (channelInfo != null) result += """channelInfo=$channelInfo"""
    result += """extend=${sanitize(extend)}"""
    return result.joinToString(prefix = "EnterChannelResp{", separator = ", ", postfix = "}")
  }

  public fun copy(
    baseResp: BaseResp? = this.baseResp,
    channelInfo: ChannelInfo? = this.channelInfo,
    extend: String = this.extend,
    unknownFields: ByteString = this.unknownFields
  ): EnterChannelResp = EnterChannelResp(baseResp, channelInfo, extend, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EnterChannelResp> = object : ProtoAdapter<EnterChannelResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnterChannelResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.EnterChannelResp", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(value: EnterChannelResp): Int {
        var size = value.unknownFields.size
        // Only null is skipped, so a non-null nested message is counted even when all of its own
        // fields hold defaults; its size comes from the nested adapter's encodedSizeWithTag.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        if (value.channelInfo != null) size += ChannelInfo.ADAPTER.encodedSizeWithTag(2,
            value.channelInfo)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.extend)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: EnterChannelResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        if (value.channelInfo != null) ChannelInfo.ADAPTER.encodeWithTag(writer, 2,
            value.channelInfo)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.extend)
        // Unknown bytes go last, after the known fields, keeping unrecognised data across a round
        // trip.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): EnterChannelResp {
        var baseResp: BaseResp? = null
        var channelInfo: ChannelInfo? = null
        var extend: String = ""
        // Tags 1 and 2 decode a whole nested message each time they appear. A repeated tag
        // replaces the earlier value rather than merging with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> channelInfo = ChannelInfo.ADAPTER.decode(reader)
            3 -> extend = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EnterChannelResp(
          baseResp = baseResp,
          channelInfo = channelInfo,
          extend = extend,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each non-null nested message through its own adapter and drops
      // this message's unknown bytes; extend is kept unchanged.
      public override fun redact(`value`: EnterChannelResp): EnterChannelResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        channelInfo = value.channelInfo?.let(ChannelInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
