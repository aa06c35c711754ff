/*
 * Represents a reply holding an optional nested BaseResp and an integer interval, which the
 * companion ADAPTER encodes and decodes in protobuf binary form. The nested message is sized,
 * written, read and redacted by delegating to BaseResp.ADAPTER. interval is handled as a 32-bit
 * varint. A null baseResp and a zero interval are left off the wire and come back as null and 0
 * after decoding.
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
 * baseResp is nullable rather than defaulted, so null marks a missing nested message, while
 * interval uses 0 to mean missing.
 */
class ChannelHeartbeatResp(@WireField(adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER", label = WireField.Label.OMIT_IDENTITY, tag = 1) val baseResp: BaseResp? = null, @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, tag = 2) val interval: Int = 0, unknownFields: ByteString = ByteString.EMPTY) : Message<ChannelHeartbeatResp, Nothing>(ADAPTER, unknownFields) {

  override fun newBuilder(): Nothing = throw AssertionError()

  fun copy(baseResp: BaseResp? = this.baseResp, interval: Int = this.interval, unknownFields: ByteString = this.unknownFields): ChannelHeartbeatResp = ChannelHeartbeatResp(baseResp, interval, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChannelHeartbeatResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (interval != other.interval) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null baseResp adds 0 to the hash.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + interval.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The baseResp entry is left out when it is null, whereas interval is printed even when it is
    // 0.
    if (baseResp != null) result += """baseResp=$baseResp"""
    result += """interval=$interval"""
    return result.joinToString(prefix = "ChannelHeartbeatResp{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChannelHeartbeatResp> = object : ProtoAdapter<ChannelHeartbeatResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChannelHeartbeatResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.ChannelHeartbeatResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: ChannelHeartbeatResp): Int {
        var size = value.unknownFields.size
        // For the nested message, encodedSizeWithTag counts the tag, a length prefix and the
        // encoded size of the BaseResp. A negative interval passes the non-zero check and takes
        // ten bytes as a varint, because INT32 sign-extends it.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        if (value.interval != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.interval)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChannelHeartbeatResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        if (value.interval != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.interval)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ChannelHeartbeatResp {
        var baseResp: BaseResp? = null
        var interval: Int = 0
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            // A repeated tag 1 replaces the earlier BaseResp instead of merging with it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> interval = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChannelHeartbeatResp(
          baseResp = baseResp,
          interval = interval,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      override fun redact(value: ChannelHeartbeatResp): ChannelHeartbeatResp {
        // baseResp is redacted recursively through BaseResp.ADAPTER, and the safe call keeps a
        // null baseResp as null.
        return value.copy(
          baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }
    }

    const val serialVersionUID: Long = 0L
  }
}
