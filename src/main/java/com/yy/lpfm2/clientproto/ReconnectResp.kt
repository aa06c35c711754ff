/*
 * Holds a response made of two optional nested messages and a token string, and converts it to and
 * from protobuf bytes through the companion ADAPTER. That adapter hands each nested message to its
 * own type's ADAPTER for sizing, encoding, decoding and redaction. A nested message that is null
 * is neither encoded nor printed, while the string is omitted only when empty. Unknown tags
 * survive a decode and encode round trip, because they are collected into unknownFields and
 * written after the known fields.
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

//断连重连响应结果 【下行】
class ReconnectResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.yy.lpfm2.clientproto.LiveInterconnectingInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val connectingInfo: LiveInterconnectingInfo? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val liveAuthToken: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ReconnectResp, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw AssertionError()

  public fun copy(
    baseResp: BaseResp? = this.baseResp,
    connectingInfo: LiveInterconnectingInfo? = this.connectingInfo,
    liveAuthToken: String = this.liveAuthToken,
    unknownFields: ByteString = this.unknownFields
  ): ReconnectResp = ReconnectResp(baseResp, connectingInfo, liveAuthToken, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReconnectResp) return false
    if (unknownFields != other.unknownFields) return false
    // Nested messages are compared with their own equals, and two nulls count as equal.
    if (baseResp != other.baseResp) return false
    if (connectingInfo != other.connectingInfo) return false
    if (liveAuthToken != other.liveAuthToken) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null nested message contributes 0, so null and a message whose hash is 0 weigh the same
      // here; the combined value is cached in hashCode unless it is 0.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + (connectingInfo?.hashCode() ?: 0)
      result = result * 37 + liveAuthToken.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null nested messages are left out of the text, but liveAuthToken is always listed,
    // sanitized, even when it is empty.
    if (baseResp != null) result += """baseResp=$baseResp"""
    if (connectingInfo != null) result += """connectingInfo=$connectingInfo"""
    result += """liveAuthToken=${sanitize(liveAuthToken)}"""
    return result.joinToString(prefix = "ReconnectResp{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReconnectResp> = object : ProtoAdapter<ReconnectResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReconnectResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.ReconnectResp", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: ReconnectResp): Int {
        var size = value.unknownFields.size
        // Each nested size includes the tag and the length prefix of the embedded message,
        // matching the length-delimited framing that encode writes.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        if (value.connectingInfo != null) size += LiveInterconnectingInfo.ADAPTER.encodedSizeWithTag(2, value.connectingInfo)
        if (value.liveAuthToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.liveAuthToken)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ReconnectResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        if (value.connectingInfo != null) LiveInterconnectingInfo.ADAPTER.encodeWithTag(writer, 2,
            value.connectingInfo)
        if (value.liveAuthToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.liveAuthToken)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ReconnectResp {
        var baseResp: BaseResp? = null
        var connectingInfo: LiveInterconnectingInfo? = null
        var liveAuthToken: String = ""
        // Each nested tag is decoded by its own adapter; if tag 1 or 2 arrives twice, the later
        // message replaces the earlier one rather than being merged into it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> connectingInfo = LiveInterconnectingInfo.ADAPTER.decode(reader)
            3 -> liveAuthToken = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReconnectResp(
          baseResp = baseResp,
          connectingInfo = connectingInfo,
          liveAuthToken = liveAuthToken,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted by their own adapters and nulls stay null; liveAuthToken is
      // copied as it is and unknownFields are cleared.
      public override fun redact(`value`: ReconnectResp): ReconnectResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        connectingInfo = value.connectingInfo?.let(LiveInterconnectingInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
