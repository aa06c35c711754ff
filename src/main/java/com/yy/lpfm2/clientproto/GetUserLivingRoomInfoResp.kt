/*
 * Carries an optional BaseResp and an optional LiveRoomInfo as a proto3 reply message, with the
 * companion ADAPTER handling size, encoding, decoding and redaction. Both fields are nested
 * messages whose own bytes come from their types' adapters; a null field is neither counted nor
 * written, and on decode it stays null when its tag is absent. Unrecognised tags are kept in
 * unknownFields and emitted after the known fields.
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

class GetUserLivingRoomInfoResp(
  baseResp: BaseResp? = null,
  liveRoomInfo: LiveRoomInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetUserLivingRoomInfoResp, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = baseResp

  @WireField(
    tag = 2,
    adapter = "com.yy.lpfm2.clientproto.LiveRoomInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val liveRoomInfo: LiveRoomInfo? = liveRoomInfo

  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetUserLivingRoomInfoResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (liveRoomInfo != other.liveRoomInfo) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null nested message contributes 0, so a null field and one whose hash is 0 mix in the
      // same way; equals still tells them apart.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + (liveRoomInfo?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out of the text, so a response with neither field prints as
    // GetUserLivingRoomInfoResp{}.
    if (baseResp != null) result += """baseResp=$baseResp"""
    if (liveRoomInfo != null) result += """liveRoomInfo=$liveRoomInfo"""
    return result.joinToString(prefix = "GetUserLivingRoomInfoResp{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    liveRoomInfo: LiveRoomInfo? = this.liveRoomInfo,
    unknownFields: ByteString = this.unknownFields
  ): GetUserLivingRoomInfoResp = GetUserLivingRoomInfoResp(baseResp, liveRoomInfo, unknownFields)

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetUserLivingRoomInfoResp> = object :
        ProtoAdapter<GetUserLivingRoomInfoResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetUserLivingRoomInfoResp::class,
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetUserLivingRoomInfoResp",
      Syntax.PROTO_3,
      null
    ) {
      // Must agree with encode field by field, because when this message is nested in another, its
      // length prefix is written from this value.
      override fun encodedSize(value: GetUserLivingRoomInfoResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        if (value.liveRoomInfo != null) size +=
            LiveRoomInfo.ADAPTER.encodedSizeWithTag(2, value.liveRoomInfo)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetUserLivingRoomInfoResp) {
        // Tag 1 is written before tag 2, and each nested message becomes a length-delimited record
        // of its own.
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        if (value.liveRoomInfo != null) LiveRoomInfo.ADAPTER.encodeWithTag(writer, 2,
            value.liveRoomInfo)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetUserLivingRoomInfoResp {
        var baseResp: BaseResp? = null
        var liveRoomInfo: LiveRoomInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats, the later nested message replaces the earlier one rather than
            // being merged with it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> liveRoomInfo = LiveRoomInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetUserLivingRoomInfoResp(
          baseResp = baseResp,
          liveRoomInfo = liveRoomInfo,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested message through its own adapter and drops the unknown bytes;
      // null fields stay null.
      override fun redact(value: GetUserLivingRoomInfoResp): GetUserLivingRoomInfoResp =
          value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        liveRoomInfo = value.liveRoomInfo?.let(LiveRoomInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
