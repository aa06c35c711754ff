/*
 * Holds one immutable proto3 message carrying two string identifiers and an int64 timestamp, with
 * a ProtoAdapter that sizes, writes, reads and redacts it. A string left empty or a timestamp of 0
 * is skipped on write and read back as that default. Any other tag is kept in unknownFields on
 * decode and re-emitted after the known fields on encode.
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

class ChannelCreateBroadcastForParentChannel(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label =
      WireField.Label.OMIT_IDENTITY)
  val sid: String = "",
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label =
      WireField.Label.OMIT_IDENTITY)
  val parentSid: String = "",
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64", label =
      WireField.Label.OMIT_IDENTITY)
  val timestamp: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ChannelCreateBroadcastForParentChannel,
    Nothing>(ADAPTER, unknownFields) {

  /**
   * Always throws AssertionError; use copy to get a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChannelCreateBroadcastForParentChannel) return false
    // Unknown bytes take part in equality, so messages that differ only in retained unknown tags
    // compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (parentSid != other.parentSid) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field with 0 as "not computed", which holds because all
    // fields are vals.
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
    return result.joinToString(prefix = "ChannelCreateBroadcastForParentChannel{", separator = ", ",
        postfix = "}")
  }

  fun copy(
    sid: String = this.sid,
    parentSid: String = this.parentSid,
    timestamp: Long = this.timestamp,
    unknownFields: ByteString = this.unknownFields,
  ): ChannelCreateBroadcastForParentChannel =
      ChannelCreateBroadcastForParentChannel(sid, parentSid, timestamp, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChannelCreateBroadcastForParentChannel> = object :
        ProtoAdapter<ChannelCreateBroadcastForParentChannel>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChannelCreateBroadcastForParentChannel::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.ChannelCreateBroadcastForParentChannel", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(`value`: ChannelCreateBroadcastForParentChannel): Int {
        var size = value.unknownFields.size
        // Mirrors the skip tests in encode; if they diverge, the reported size no longer matches
        // the bytes written.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.parentSid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.parentSid)
        // A timestamp of 0 adds nothing, and a negative one costs the key byte plus ten varint
        // bytes.
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.timestamp)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ChannelCreateBroadcastForParentChannel) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.parentSid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.parentSid)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.timestamp)
        // Unknown fields are appended last, after the three known tags.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ChannelCreateBroadcastForParentChannel {
        var sid: String = ""
        var parentSid: String = ""
        var timestamp: Long = 0L
        // Unrecognized tags are collected into the returned bytes, and a repeated known tag leaves
        // the last value read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> parentSid = ProtoAdapter.STRING.decode(reader)
            3 -> timestamp = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChannelCreateBroadcastForParentChannel(
          sid = sid,
          parentSid = parentSid,
          timestamp = timestamp,
          unknownFields = unknownFields
        )
      }

      // No field here holds a nested message, so redaction only drops unknownFields and keeps sid,
      // parentSid and timestamp as they are.
      override fun redact(`value`: ChannelCreateBroadcastForParentChannel):
          ChannelCreateBroadcastForParentChannel = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
