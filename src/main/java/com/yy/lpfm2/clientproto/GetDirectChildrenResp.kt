/*
 * Represents a protobuf response holding an optional BaseResp and a list of ChannelInfo entries,
 * along with a Wire ProtoAdapter that converts it to and from bytes. Decoding reads each tag in
 * turn, fills the list, and keeps any unrecognised tags as raw bytes. Encoding writes the known
 * fields first and then those raw bytes. encodedSize must add up exactly what encode writes,
 * because the result is used as the length prefix when this message sits inside another. Instances
 * are immutable, so copy and redact build new ones.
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

class GetDirectChildrenResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  info: List<ChannelInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetDirectChildrenResp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.yy.lpfm2.clientproto.ChannelInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The constructor argument is copied into an immutable list, so later changes to the caller's
   * list do not show up here.
   */
  val info: List<ChannelInfo> = immutableCopyOf("info", info)

  /**
   * There is no builder type (the builder parameter is Nothing); use copy to make a changed
   * instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetDirectChildrenResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (info != other.info) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base Message field, where 0 means not yet computed. A hash that
    // works out to exactly 0 is therefore recomputed on every call.
    var result = super.hashCode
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
    if (baseResp != null) result += """baseResp=$baseResp"""
    if (info.isNotEmpty()) result += """info=$info"""
    return result.joinToString(prefix = "GetDirectChildrenResp{", separator = ", ", postfix = "}")
  }

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    info: List<ChannelInfo> = this.info,
    unknownFields: ByteString = this.unknownFields
  ): GetDirectChildrenResp = GetDirectChildrenResp(baseResp, info, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetDirectChildrenResp> = object :
        ProtoAdapter<GetDirectChildrenResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetDirectChildrenResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetDirectChildrenResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetDirectChildrenResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        // Each element gets its own tag-2 record, so an empty list adds 0 bytes and needs no
        // check.
        size += ChannelInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetDirectChildrenResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        ChannelInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.info)
        // Unknown fields go after the known ones, so bytes from a newer schema survive a decode
        // followed by a re-encode.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetDirectChildrenResp {
        var baseResp: BaseResp? = null
        val info = mutableListOf<ChannelInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 in the input replaces the earlier BaseResp rather than merging into
            // it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> info.add(ChannelInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetDirectChildrenResp(
          baseResp = baseResp,
          info = info,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the BaseResp and into each ChannelInfo, and it drops the unknown
      // fields.
      override fun redact(value: GetDirectChildrenResp): GetDirectChildrenResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        info = value.info.redactElements(ChannelInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
