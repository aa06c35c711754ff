/*
 * Holds one immutable proto3 broadcast message of eight fields: six strings, a nested UserInfo
 * sender and a boolean flag, plus an int64 timestamp, with a ProtoAdapter that sizes, writes,
 * reads and redacts it. Every field left at its default (empty string, false, 0 or a null sender)
 * is skipped on write and comes back as that default on read, so "absent" and "default" look the
 * same to the receiver. Tags this class does not know are captured into unknownFields on decode
 * and written back after the known fields, so re-encoding a decoded message keeps them.
 * encodedSize and encode must use the same skip tests.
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

class ChannelBroadcast(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label =
      WireField.Label.OMIT_IDENTITY)
  val sid: String = "",
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label =
      WireField.Label.OMIT_IDENTITY)
  val id: String = "",
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label =
      WireField.Label.OMIT_IDENTITY)
  val content: String = "",
  @field:WireField(tag = 4, adapter = "com.yy.lpfm2.clientproto.UserInfo#ADAPTER", label =
      WireField.Label.OMIT_IDENTITY)
  val sender: UserInfo? = null,
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label =
      WireField.Label.OMIT_IDENTITY)
  val senderSid: String = "",
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label =
      WireField.Label.OMIT_IDENTITY)
  val isWithdrew: Boolean = false,
  @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING", label =
      WireField.Label.OMIT_IDENTITY)
  val extend: String = "",
  @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT64", label =
      WireField.Label.OMIT_IDENTITY)
  val timestamp: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ChannelBroadcast, Nothing>(ADAPTER, unknownFields) {

  /**
   * Always throws AssertionError; derive changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChannelBroadcast) return false
    // Retained unknown bytes count toward equality, so two messages with identical known fields
    // but different unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (id != other.id) return false
    if (content != other.content) return false
    if (sender != other.sender) return false
    if (senderSid != other.senderSid) return false
    if (isWithdrew != other.isWithdrew) return false
    if (extend != other.extend) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means "not yet computed", which is
    // sound only because every field is a val; a hash that truly works out to 0 is simply
    // recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + content.hashCode()
      // A null sender contributes 0 here, since Kotlin's hashCode on a nullable receiver returns 0
      // for null.
      result = result * 37 + sender.hashCode()
      result = result * 37 + senderSid.hashCode()
      result = result * 37 + isWithdrew.hashCode()
      result = result * 37 + extend.hashCode()
      result = result * 37 + timestamp.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    result += """id=${sanitize(id)}"""
    result += """content=${sanitize(content)}"""
    // The sender appears only when non-null; string fields pass through sanitize, while sender
    // uses its own toString.
    if (sender != null) result += """sender=$sender"""
    result += """senderSid=${sanitize(senderSid)}"""
    result += """isWithdrew=$isWithdrew"""
    result += """extend=${sanitize(extend)}"""
    result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "ChannelBroadcast{", separator = ", ", postfix = "}")
  }

  fun copy(
    sid: String = this.sid,
    id: String = this.id,
    content: String = this.content,
    sender: UserInfo? = this.sender,
    senderSid: String = this.senderSid,
    isWithdrew: Boolean = this.isWithdrew,
    extend: String = this.extend,
    timestamp: Long = this.timestamp,
    unknownFields: ByteString = this.unknownFields,
  ): ChannelBroadcast = ChannelBroadcast(sid, id, content, sender, senderSid, isWithdrew, extend,
      timestamp, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChannelBroadcast> = object : ProtoAdapter<ChannelBroadcast>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChannelBroadcast::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.ChannelBroadcast", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(`value`: ChannelBroadcast): Int {
        var size = value.unknownFields.size
        // Each string test must mirror encode exactly, or the computed size disagrees with the
        // bytes written. Example: sid "ab" adds one key byte, one length byte and two data bytes,
        // 4 in total, while "" adds nothing.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
        if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.content)
        if (value.sender != null) size += UserInfo.ADAPTER.encodedSizeWithTag(4, value.sender)
        if (value.senderSid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.senderSid)
        if (value.isWithdrew != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6,
            value.isWithdrew)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.extend)
        // INT64 is a varint, so a negative timestamp costs ten data bytes plus the key byte.
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.timestamp)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ChannelBroadcast) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content)
        if (value.sender != null) UserInfo.ADAPTER.encodeWithTag(writer, 4, value.sender)
        if (value.senderSid != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.senderSid)
        if (value.isWithdrew != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.isWithdrew)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.extend)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.timestamp)
        // Unknown fields always go after all known fields, whatever their original position in the
        // input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ChannelBroadcast {
        var sid: String = ""
        var id: String = ""
        var content: String = ""
        var sender: UserInfo? = null
        var senderSid: String = ""
        var isWithdrew: Boolean = false
        var extend: String = ""
        var timestamp: Long = 0L
        // forEachTag reads each tag until the message ends and returns the bytes gathered by
        // readUnknownField; if a tag appears twice, the later value overwrites the earlier,
        // including for sender.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> id = ProtoAdapter.STRING.decode(reader)
            3 -> content = ProtoAdapter.STRING.decode(reader)
            4 -> sender = UserInfo.ADAPTER.decode(reader)
            5 -> senderSid = ProtoAdapter.STRING.decode(reader)
            6 -> isWithdrew = ProtoAdapter.BOOL.decode(reader)
            7 -> extend = ProtoAdapter.STRING.decode(reader)
            8 -> timestamp = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChannelBroadcast(
          sid = sid,
          id = id,
          content = content,
          sender = sender,
          senderSid = senderSid,
          isWithdrew = isWithdrew,
          extend = extend,
          timestamp = timestamp,
          unknownFields = unknownFields
        )
      }

      // Only the nested sender is redacted, through its own adapter, and unknownFields are
      // dropped; every other field is copied unchanged.
      override fun redact(`value`: ChannelBroadcast): ChannelBroadcast = value.copy(
        sender = value.sender?.let(UserInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
