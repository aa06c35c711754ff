/*
 * Carries a reply of an optional BaseResp plus a list of ChannelInfo entries and provides the Wire
 * adapter that converts it to and from proto3 bytes. During decoding, the last tag-1 message is
 * kept, each tag-2 message becomes one list element in arrival order, and unrecognised tags are
 * kept as raw bytes. Encoding emits tag 1, then the elements, then those raw bytes, and
 * encodedSize must add up the same pieces. A changed reply must come from copy, since newBuilder
 * always throws.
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

class GetChildrenTreeResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  info: List<ChannelInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetChildrenTreeResp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.yy.lpfm2.clientproto.ChannelInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Built from the constructor argument by immutableCopyOf, which gets the field name for its
   * reports.
   */
  val info: List<ChannelInfo> = immutableCopyOf("info", info)

  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetChildrenTreeResp) return false
    // Two replies with equal baseResp and info still differ if their unknown bytes differ.
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (info != other.info) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // 0 in the inherited cache means not yet computed; once stored, later calls return it without
    // walking the list again.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + info.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null baseResp and an empty info list are omitted, so a default instance prints as
    // GetChildrenTreeResp{}.
    if (baseResp != null) result += """baseResp=$baseResp"""
    if (info.isNotEmpty()) result += """info=$info"""
    return result.joinToString(prefix = "GetChildrenTreeResp{", separator = ", ", postfix = "}")
  }

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    info: List<ChannelInfo> = this.info,
    unknownFields: ByteString = this.unknownFields
  ): GetChildrenTreeResp = GetChildrenTreeResp(baseResp, info, unknownFields)

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetChildrenTreeResp> = object :
        ProtoAdapter<GetChildrenTreeResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetChildrenTreeResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetChildrenTreeResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetChildrenTreeResp): Int {
        var size = value.unknownFields.size
        // A null baseResp contributes 0, matching encode, which writes nothing for it.
        size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        size += ChannelInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetChildrenTreeResp) {
        BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        // Elements go out one record each under tag 2; an empty list writes nothing.
        ChannelInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.info)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetChildrenTreeResp {
        var baseResp: BaseResp? = null
        val info = mutableListOf<ChannelInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            // One element per tag-2 record; a second tag-1 record replaces the first.
            2 -> info.add(ChannelInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetChildrenTreeResp(
          baseResp = baseResp,
          info = info,
          unknownFields = unknownFields
        )
      }

      // BaseResp and each ChannelInfo are redacted through their own adapters, and the unknown
      // bytes are dropped.
      override fun redact(value: GetChildrenTreeResp): GetChildrenTreeResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        info = value.info.redactElements(ChannelInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
