/*
 * Immutable proto3 response pairing an optional BaseResp at tag 1 with a list of ChannelInfo
 * entries at tag 2, each entry its own tagged record on the wire. The constructor turns the passed
 * list into the stored read-only info list. The companion ADAPTER encodes the list through
 * asRepeated, decodes by appending one entry per tag 2 occurrence in arrival order, and redacts
 * every entry. Unknown field bytes are kept, written after the known fields, and cleared by
 * redact.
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

public class GetParentPathResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val baseResp: BaseResp? = null,
  info: List<ChannelInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetParentPathResp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.yy.lpfm2.clientproto.ChannelInfo#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * immutableCopyOf stores a read-only copy under the name "info", so later changes to the
   * caller's list do not reach this message.
   */
  public val info: List<ChannelInfo> = immutableCopyOf("info", info)

  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetParentPathResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (info != other.info) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      // List hashCode depends on element order, as equals does, so the same channels in another
      // order are not equal and will usually hash differently.
      result = result * 37 + info.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    // An empty list is left out of the text, just as it adds nothing to the encoding.
    if (info.isNotEmpty()) result += """info=$info"""
    return result.joinToString(prefix = "GetParentPathResp{", separator = ", ", postfix = "}")
  }

  public fun copy(
    baseResp: BaseResp? = this.baseResp,
    info: List<ChannelInfo> = this.info,
    unknownFields: ByteString = this.unknownFields,
  ): GetParentPathResp = GetParentPathResp(baseResp, info, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetParentPathResp> = object :
        ProtoAdapter<GetParentPathResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetParentPathResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetParentPathResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetParentPathResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        // No emptiness check is needed: the repeated adapter adds the tagged size of each element
        // in turn, so an empty list adds 0 and encode writes nothing for it.
        size += ChannelInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetParentPathResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        ChannelInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.info)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetParentPathResp {
        var baseResp: BaseResp? = null
        val info = mutableListOf<ChannelInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            // Each tag 2 record adds one entry, so three records decode to a list of three, in the
            // order they were read.
            2 -> info.add(ChannelInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetParentPathResp(
          baseResp = baseResp,
          info = info,
          unknownFields = unknownFields
        )
      }

      // redactElements runs ChannelInfo.ADAPTER.redact on every entry, keeping the list length.
      override fun redact(value: GetParentPathResp): GetParentPathResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        info = value.info.redactElements(ChannelInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
