/*
 * Defines the protobuf response that pairs an optional BaseResp with an optional LiveRoomInfo, as
 * an immutable Wire message. The companion ADAPTER does all the wire work. encodedSize and encode
 * handle field 1, then field 2, then any unknown bytes. decode reads the fields back in any order
 * and keeps unrecognised tags. redact strips the unknown bytes and redacts both nested messages.
 * equals, hashCode and toString all use the same two fields, and equals and hashCode also use
 * unknownFields, so two messages decoded from the same bytes compare equal.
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

public class GetLiveRoomInfoResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val baseResp: BaseResp? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.yy.lpfm2.clientproto.LiveRoomInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val liveRoomInfo: LiveRoomInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetLiveRoomInfoResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder exists for this message, so any newBuilder call fails with AssertionError. Callers
   * that need a changed value use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetLiveRoomInfoResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (liveRoomInfo != other.liveRoomInfo) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field. A computed value of 0 looks the same as
    // "not yet computed", so in that case it is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + (liveRoomInfo?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out entirely, so a message with neither field set prints as
    // GetLiveRoomInfoResp{}.
    if (baseResp != null) result += """baseResp=$baseResp"""
    if (liveRoomInfo != null) result += """liveRoomInfo=$liveRoomInfo"""
    return result.joinToString(prefix = "GetLiveRoomInfoResp{", separator = ", ", postfix = "}")
  }

  public fun copy(
    baseResp: BaseResp? = this.baseResp,
    liveRoomInfo: LiveRoomInfo? = this.liveRoomInfo,
    unknownFields: ByteString = this.unknownFields,
  ): GetLiveRoomInfoResp = GetLiveRoomInfoResp(baseResp, liveRoomInfo, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetLiveRoomInfoResp> = object :
        ProtoAdapter<GetLiveRoomInfoResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetLiveRoomInfoResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetLiveRoomInfoResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetLiveRoomInfoResp): Int {
        // This must total exactly the bytes that encode writes. A null field adds nothing, a set
        // field adds its tag, length prefix and nested size, and unknownFields count at their raw
        // length.
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        if (value.liveRoomInfo != null) size += LiveRoomInfo.ADAPTER.encodedSizeWithTag(2,
            value.liveRoomInfo)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetLiveRoomInfoResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        if (value.liveRoomInfo != null) LiveRoomInfo.ADAPTER.encodeWithTag(writer, 2,
            value.liveRoomInfo)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetLiveRoomInfoResp {
        var baseResp: BaseResp? = null
        var liveRoomInfo: LiveRoomInfo? = null
        // Reads tags until the end of the message; unrecognised tags are kept as unknown fields.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // If tag 1 or 2 appears more than once, each occurrence replaces the earlier one, so
            // the last one on the wire wins.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> liveRoomInfo = LiveRoomInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GetLiveRoomInfoResp(
          baseResp = baseResp,
          liveRoomInfo = liveRoomInfo,
          unknownFields = unknownFields
        )
      }

      // Nested messages apply their own redaction through their adapters, and a null field stays
      // null.
      override fun redact(value: GetLiveRoomInfoResp): GetLiveRoomInfoResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        liveRoomInfo = value.liveRoomInfo?.let(LiveRoomInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
