/*
 * Holds one protobuf message with a string sid, a repeated list of ChannelUser entries, a string
 * extend, an int64 timestamp, and the bytes of any tags it does not recognise. The companion
 * ADAPTER turns bytes into an instance through decode. It turns an instance back into bytes
 * through encodedSize and encode, which must agree because the written length depends on the size.
 * Fields left empty or zero are not written, so they decode back to the same defaults. Instances
 * are immutable, and copy builds changed ones.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class ExitChannelBroadcast(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val sid: String = "",
  channelUser: List<ChannelUser> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val extend: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val timestamp: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ExitChannelBroadcast, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.yy.lpfm2.clientproto.ChannelUser#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The constructor parameter is only an input: this property holds what immutableCopyOf returns
   * for it, and encoding, equals, hashCode and toString all read this property.
   */
  public val channelUser: List<ChannelUser> = immutableCopyOf("channelUser", channelUser)

  /**
   * The builder type is Nothing, so calling newBuilder always throws AssertionError; derive
   * changed messages with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExitChannelBroadcast) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (channelUser != other.channelUser) return false
    if (extend != other.extend) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed, so a message
    // whose hash really comes to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + channelUser.hashCode()
      result = result * 37 + extend.hashCode()
      result = result * 37 + timestamp.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    // An empty channelUser list is left out of the text, while sid, extend and timestamp are
    // always shown, even when empty or zero.
    if (channelUser.isNotEmpty()) result += """channelUser=$channelUser"""
    result += """extend=${sanitize(extend)}"""
    result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "ExitChannelBroadcast{", separator = ", ", postfix = "}")
  }

  public fun copy(
    sid: String = this.sid,
    channelUser: List<ChannelUser> = this.channelUser,
    extend: String = this.extend,
    timestamp: Long = this.timestamp,
    unknownFields: ByteString = this.unknownFields
  ): ExitChannelBroadcast = ExitChannelBroadcast(sid, channelUser, extend, timestamp, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ExitChannelBroadcast> = object :
        ProtoAdapter<ExitChannelBroadcast>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExitChannelBroadcast::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.ExitChannelBroadcast", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: ExitChannelBroadcast): Int {
        var size = value.unknownFields.size
        // Default-valued scalars add nothing. For example, sid "ab" adds one key byte, one length
        // byte and two content bytes, four in all, and a timestamp of 5 adds two bytes.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        size += ChannelUser.ADAPTER.asRepeated().encodedSizeWithTag(2, value.channelUser)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.extend)
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.timestamp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ExitChannelBroadcast) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        ChannelUser.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.channelUser)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.extend)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timestamp)
        // Unknown fields go after the known ones, so tags this class does not read still survive a
        // decode followed by an encode.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ExitChannelBroadcast {
        var sid: String = ""
        val channelUser = mutableListOf<ChannelUser>()
        var extend: String = ""
        var timestamp: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1, 3 or 4 appears more than once, the last value wins, while each tag 2 entry
            // is appended to channelUser in arrival order.
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> channelUser.add(ChannelUser.ADAPTER.decode(reader))
            3 -> extend = ProtoAdapter.STRING.decode(reader)
            4 -> timestamp = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ExitChannelBroadcast(
          sid = sid,
          channelUser = channelUser,
          extend = extend,
          timestamp = timestamp,
          unknownFields = unknownFields
        )
      }

      // Redaction clears unknownFields and redacts each ChannelUser through its own adapter; sid,
      // extend and timestamp are kept as they are.
      override fun redact(value: ExitChannelBroadcast): ExitChannelBroadcast = value.copy(
        channelUser = value.channelUser.redactElements(ChannelUser.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
