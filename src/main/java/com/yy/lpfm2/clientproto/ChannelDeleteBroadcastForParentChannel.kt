/*
 * Holds a message with two string identifiers and a 64-bit timestamp, and converts it to and from
 * protobuf binary form through the ADAPTER in its companion object. Decoding reads tagged fields
 * into locals, then builds an immutable instance from them. Encoding writes only the fields that
 * differ from their defaults, followed by any unknown bytes kept from decoding. equals, hashCode
 * and toString cover the same three fields, and the first two also cover unknownFields. copy is
 * the way to derive a changed instance, because newBuilder is not supported.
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

/**
 * Each field defaults to its proto3 zero value, so an empty sid or a zero timestamp cannot be told
 * apart from one the sender left out.
 */
class ChannelDeleteBroadcastForParentChannel(@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, tag = 1) val sid: String = "", @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, tag = 2) val parentSid: String = "", @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, tag = 3) val timestamp: Long = 0L, unknownFields: ByteString = ByteString.EMPTY) : Message<ChannelDeleteBroadcastForParentChannel, Nothing>(ADAPTER, unknownFields) {

  /**
   * Calling this throws AssertionError, because there is no builder; use copy or the constructor
   * instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  fun copy(sid: String = this.sid, parentSid: String = this.parentSid, timestamp: Long = this.timestamp, unknownFields: ByteString = this.unknownFields): ChannelDeleteBroadcastForParentChannel = ChannelDeleteBroadcastForParentChannel(sid, parentSid, timestamp, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChannelDeleteBroadcastForParentChannel) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (parentSid != other.parentSid) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // result that happens to be 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + parentSid.hashCode()
      result = result * 37 + timestamp.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    result += """parentSid=${sanitize(parentSid)}"""
    result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "ChannelDeleteBroadcastForParentChannel{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChannelDeleteBroadcastForParentChannel> = object : ProtoAdapter<ChannelDeleteBroadcastForParentChannel>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChannelDeleteBroadcastForParentChannel::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.ChannelDeleteBroadcastForParentChannel", 
      Syntax.PROTO_3, 
      null
    ) {
      // This must apply exactly the same default-skipping tests as encode, because a parent
      // message writes this count as the length prefix. Example: a timestamp of 1 on its own gives
      // one tag byte (3 shl 3 = 24, varint type) plus one value byte, so 2 bytes.
      override fun encodedSize(value: ChannelDeleteBroadcastForParentChannel): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.parentSid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.parentSid)
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.timestamp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChannelDeleteBroadcastForParentChannel) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.parentSid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.parentSid)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.timestamp)
        // Unknown bytes go after the known fields, so fields from a newer schema survive a decode
        // and re-encode.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ChannelDeleteBroadcastForParentChannel {
        var sid: String = ""
        var parentSid: String = ""
        var timestamp: Long = 0L
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 once this message's bytes are used up, which ends the loop.
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            // If a tag appears more than once, each assignment replaces the previous one, so the
            // last occurrence wins.
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> parentSid = ProtoAdapter.STRING.decode(reader)
            3 -> timestamp = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields missing from the input keep the defaults set above. endMessageAndGetUnknownFields
        // must be given the token returned by beginMessage.
        return ChannelDeleteBroadcastForParentChannel(
          sid = sid,
          parentSid = parentSid,
          timestamp = timestamp,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only unknownFields is cleared; sid, parentSid and timestamp come back unchanged.
      override fun redact(value: ChannelDeleteBroadcastForParentChannel): ChannelDeleteBroadcastForParentChannel {
        return value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }

    const val serialVersionUID: Long = 0L
  }
}
