/*
 * Models a proto3 broadcast that carries a timestamp, a sid and an optional nested
 * ChannelStreamInfoWrapper, and converts it to and from wire bytes. The companion ADAPTER does the
 * conversion. encodedSize and encode skip any field that holds its default value and then append
 * unknownFields. decode fills locals from whatever tags arrive and keeps the tags it does not
 * recognise. equals, hashCode and toString cover the same three fields plus unknownFields, so
 * instances behave as immutable values, and copy derives changed instances because newBuilder
 * throws.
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
 * 直播状态更新广播
 */
class ChannelStreamUpdateV2Broadcast(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val timestamp: Long = 0L,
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
) : Message<ChannelStreamUpdateV2Broadcast, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so callers must use copy or the constructor instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChannelStreamUpdateV2Broadcast) return false
    // Unknown bytes take part in equality, so two messages with equal fields but different
    // unrecognised tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (timestamp != other.timestamp) return false
    if (sid != other.sid) return false
    if (streamInfoWrapper != other.streamInfoWrapper) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in Message.hashCode; 0 means not computed yet.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds each field into the running value with multiplier 37, in declaration order; a null
      // wrapper contributes 0.
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + (streamInfoWrapper?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """timestamp=$timestamp"""
    result += """sid=${sanitize(sid)}"""
    // A null wrapper is left out of the text, while timestamp and sid are always printed, sid
    // through sanitize.
    if (streamInfoWrapper != null) result += """streamInfoWrapper=$streamInfoWrapper"""
    return result.joinToString(prefix = "ChannelStreamUpdateV2Broadcast{", separator = ", ",
        postfix = "}")
  }

  fun copy(
    timestamp: Long = this.timestamp,
    sid: String = this.sid,
    streamInfoWrapper: ChannelStreamInfoWrapper? = this.streamInfoWrapper,
    unknownFields: ByteString = this.unknownFields
  ): ChannelStreamUpdateV2Broadcast = ChannelStreamUpdateV2Broadcast(timestamp, sid,
      streamInfoWrapper, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChannelStreamUpdateV2Broadcast> = object :
        ProtoAdapter<ChannelStreamUpdateV2Broadcast>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChannelStreamUpdateV2Broadcast::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.ChannelStreamUpdateV2Broadcast", 
      Syntax.PROTO_3, 
      null
    ) {
      // Must agree with encode byte for byte: timestamp 0, empty sid and a null wrapper add
      // nothing, so such an instance sizes to exactly unknownFields.size, which is zero bytes when
      // there are no unknown fields.
      override fun encodedSize(value: ChannelStreamUpdateV2Broadcast): Int {
        var size = value.unknownFields.size
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp)
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sid)
        if (value.streamInfoWrapper != null) size +=
            ChannelStreamInfoWrapper.ADAPTER.encodedSizeWithTag(3, value.streamInfoWrapper)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChannelStreamUpdateV2Broadcast) {
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp)
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sid)
        if (value.streamInfoWrapper != null) ChannelStreamInfoWrapper.ADAPTER.encodeWithTag(writer, 3,
            value.streamInfoWrapper)
        // Unknown fields kept by decode are written after the known ones, so they survive a decode
        // then encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ChannelStreamUpdateV2Broadcast {
        var timestamp: Long = 0L
        var sid: String = ""
        var streamInfoWrapper: ChannelStreamInfoWrapper? = null
        // forEachTag walks every tag in the input, and a repeated tag overwrites the earlier
        // value. This includes tag 3, where a later wrapper replaces the earlier one instead of
        // merging with it. Tags that never appear leave the defaults set above.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> timestamp = ProtoAdapter.INT64.decode(reader)
            2 -> sid = ProtoAdapter.STRING.decode(reader)
            3 -> streamInfoWrapper = ChannelStreamInfoWrapper.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChannelStreamUpdateV2Broadcast(
          timestamp = timestamp,
          sid = sid,
          streamInfoWrapper = streamInfoWrapper,
          unknownFields = unknownFields
        )
      }

      // Drops unknown fields and redacts the nested wrapper through its own adapter; timestamp and
      // sid pass through unchanged.
      override fun redact(value: ChannelStreamUpdateV2Broadcast): ChannelStreamUpdateV2Broadcast =
          value.copy(
        streamInfoWrapper = value.streamInfoWrapper?.let(ChannelStreamInfoWrapper.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
