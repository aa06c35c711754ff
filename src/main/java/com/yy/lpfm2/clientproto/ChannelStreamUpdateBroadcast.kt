/*
 * Defines an immutable proto3 Wire message carrying an int64 at tag 1, a string at tag 2 and an
 * optional nested ChannelStreamInfoWrapper at tag 3. Its companion ADAPTER writes a scalar only
 * when it differs from its default and delegates the nested message to
 * ChannelStreamInfoWrapper.ADAPTER. On decode it rebuilds an instance and keeps any unrecognized
 * tags as bytes. equals, hashCode, toString and copy follow the same pattern as the nested
 * message.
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
import java.io.IOException

class ChannelStreamUpdateBroadcast(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val timestamp: Long = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.yy.lpfm2.clientproto.ChannelStreamInfoWrapper#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val streamInfoWrapper: ChannelStreamInfoWrapper? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ChannelStreamUpdateBroadcast, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so copy is the only way to derive a changed instance.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChannelStreamUpdateBroadcast) return false
    // Unknown bytes count toward equality and are compared before the scalar and nested fields.
    if (unknownFields != other.unknownFields) return false
    if (timestamp != other.timestamp) return false
    if (sid != other.sid) return false
    if (streamInfoWrapper != other.streamInfoWrapper) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in Message.hashCode; 0 means not computed yet.
    var result = super.hashCode
    // The nested wrapper's own cached hashCode feeds in, so hashing a broadcast also fills that
    // cache on first use.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + (streamInfoWrapper?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // timestamp and sid are always printed, even at their defaults, while streamInfoWrapper is
    // left out when null; sid passes through sanitize first.
    result += "timestamp=$timestamp"
    result += "sid=${sanitize(sid)}"
    if (streamInfoWrapper != null) result += "streamInfoWrapper=$streamInfoWrapper"
    return result.joinToString(prefix = "ChannelStreamUpdateBroadcast{", separator = ", ", postfix = "}")
  }

  public fun copy(
    timestamp: Long = this.timestamp,
    sid: String = this.sid,
    streamInfoWrapper: ChannelStreamInfoWrapper? = this.streamInfoWrapper,
    unknownFields: ByteString = this.unknownFields
  ): ChannelStreamUpdateBroadcast = ChannelStreamUpdateBroadcast(timestamp, sid, streamInfoWrapper, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ChannelStreamUpdateBroadcast> = object :
        ProtoAdapter<ChannelStreamUpdateBroadcast>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChannelStreamUpdateBroadcast::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.ChannelStreamUpdateBroadcast", 
      Syntax.PROTO_3, 
      null
    ) {
      // For timestamp = 5 and sid = "ab" with no wrapper and no unknown bytes, this gives 2 bytes
      // for tag 1 (tag plus a one-byte varint) and 4 for tag 2 (tag, length, two characters), 6 in
      // all; default values add nothing.
      public override fun encodedSize(`value`: ChannelStreamUpdateBroadcast): Int {
        var size = value.unknownFields.size
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp)
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sid)
        if (value.streamInfoWrapper != null) size += ChannelStreamInfoWrapper.ADAPTER.encodedSizeWithTag(3, value.streamInfoWrapper)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: ChannelStreamUpdateBroadcast): Unit {
        // Default values are skipped, so on decode an absent field and one sent at its default
        // both end up as the default.
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp)
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sid)
        if (value.streamInfoWrapper != null) ChannelStreamInfoWrapper.ADAPTER.encodeWithTag(writer, 3, value.streamInfoWrapper)
        // Unknown bytes kept from decode are written back after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): ChannelStreamUpdateBroadcast {
        var timestamp: Long = 0
        var sid: String = ""
        var streamInfoWrapper: ChannelStreamInfoWrapper? = null
        // A later occurrence of any tag overwrites the earlier value, and tag 3 is decoded in full
        // by ChannelStreamInfoWrapper.ADAPTER.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> timestamp = ProtoAdapter.INT64.decode(reader)
            2 -> sid = ProtoAdapter.STRING.decode(reader)
            3 -> streamInfoWrapper = ChannelStreamInfoWrapper.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChannelStreamUpdateBroadcast(
          timestamp = timestamp,
          sid = sid,
          streamInfoWrapper = streamInfoWrapper,
          unknownFields = unknownFields
        )
      }

      // Only the nested message is redacted and unknown bytes are dropped; timestamp and sid are
      // copied over unchanged.
      public override fun redact(`value`: ChannelStreamUpdateBroadcast): ChannelStreamUpdateBroadcast = value.copy(
        streamInfoWrapper = value.streamInfoWrapper?.let(ChannelStreamInfoWrapper.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
