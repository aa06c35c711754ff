/*
 * Defines an immutable proto3 response message and its companion Wire ProtoAdapter for its wire
 * form. The message carries an optional nested BaseResp and a channelBroadcastId string. encode
 * and encodedSize leave out a null baseResp and an empty id, and put unknown fields last. decode
 * loops over tags until -1 and hands tag 1 to BaseResp.ADAPTER. redact clears unknown fields and
 * also passes baseResp through that same adapter's redact.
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

class SendChannelBroadcastResp(
  @WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  //消息id
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val channelBroadcastId: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SendChannelBroadcastResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * The builder type is Nothing, so calling this always throws AssertionError; use the constructor
   * or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    channelBroadcastId: String = this.channelBroadcastId,
    unknownFields: ByteString = this.unknownFields
  ): SendChannelBroadcastResp = SendChannelBroadcastResp(baseResp, channelBroadcastId,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendChannelBroadcastResp) return false
    if (unknownFields != other.unknownFields) return false
    // This uses BaseResp's own equals, and two null values count as equal.
    if (baseResp != other.baseResp) return false
    if (channelBroadcastId != other.channelBroadcastId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null baseResp adds 0 to the fold, so it mixes in the same way as a BaseResp whose hash
      // is 0.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + channelBroadcastId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // baseResp is printed only when it is present, while the id is printed even when it is empty.
    if (baseResp != null) result += """baseResp=$baseResp"""
    result += """channelBroadcastId=${sanitize(channelBroadcastId)}"""
    return result.joinToString(prefix = "SendChannelBroadcastResp{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SendChannelBroadcastResp> = object :
        ProtoAdapter<SendChannelBroadcastResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendChannelBroadcastResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.SendChannelBroadcastResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: SendChannelBroadcastResp): Int {
        var size = value.unknownFields.size
        // The nested message is sized with its tag and length prefix, which keeps it in step with
        // encode below.
        if (value.baseResp != null) size +=
            BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        if (value.channelBroadcastId != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.channelBroadcastId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SendChannelBroadcastResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        if (value.channelBroadcastId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.channelBroadcastId)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SendChannelBroadcastResp {
        var baseResp: BaseResp? = null
        var channelBroadcastId: String = ""
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // If tag 1 appears more than once, the last decoded BaseResp replaces the earlier ones
            // rather than merging with them.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> channelBroadcastId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SendChannelBroadcastResp(
          baseResp = baseResp,
          channelBroadcastId = channelBroadcastId,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Unlike the request's redact, this one also runs baseResp through BaseResp's redact, so
      // nested redaction rules apply; a null baseResp stays null.
      override fun redact(value: SendChannelBroadcastResp): SendChannelBroadcastResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
