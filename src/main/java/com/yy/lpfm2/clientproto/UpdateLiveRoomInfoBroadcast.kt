/*
 * Models a proto3 broadcast that carries an `INT64` timestamp and an optional `LiveRoomInfo`,
 * converted to and from the wire format by the companion `ADAPTER`. A zero timestamp and a null
 * `liveRoomInfo` count as absent: `encodedSize` and `encode` leave them out, and `decode` starts
 * from those values. Unknown tags read during decode are stored in `unknownFields` and appended
 * after the known fields on encode, so they pass through unchanged. `redact` removes them and
 * redacts the nested room info.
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

class UpdateLiveRoomInfoBroadcast(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY
  )
  val timestamp: Long = 0L,
  @field:WireField(
      tag = 2,
      adapter = "com.yy.lpfm2.clientproto.LiveRoomInfo#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
  )
  val liveRoomInfo: LiveRoomInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateLiveRoomInfoBroadcast, Nothing>(ADAPTER, unknownFields) {
  /**
   * The builder type is `Nothing`, so this always throws. Use `copy` to change a field.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is UpdateLiveRoomInfoBroadcast) {
      return false
    }
    if (unknownFields != other.unknownFields) {
      return false
    }
    if (timestamp != other.timestamp) {
      return false
    }
    if (liveRoomInfo != other.liveRoomInfo) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) {
      return result
    }
    result = unknownFields.hashCode()
    // `Long.hashCode` XORs the upper and lower 32 bits, so a timestamp of 1 contributes 1 and a
    // timestamp of 2^32 also contributes 1.
    result = result * 37 + timestamp.hashCode()
    result = result * 37 + (liveRoomInfo?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The timestamp always prints, even when it is 0. `liveRoomInfo` prints only when it is
    // non-null.
    result += """timestamp=$timestamp"""
    if (liveRoomInfo != null) {
      result += """liveRoomInfo=$liveRoomInfo"""
    }
    return result.joinToString(prefix = "UpdateLiveRoomInfoBroadcast{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    timestamp: Long = this.timestamp,
    liveRoomInfo: LiveRoomInfo? = this.liveRoomInfo,
    unknownFields: ByteString = this.unknownFields
  ): UpdateLiveRoomInfoBroadcast = UpdateLiveRoomInfoBroadcast(timestamp, liveRoomInfo, unknownFields)

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<UpdateLiveRoomInfoBroadcast> = object : ProtoAdapter<UpdateLiveRoomInfoBroadcast>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateLiveRoomInfoBroadcast::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.UpdateLiveRoomInfoBroadcast", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: UpdateLiveRoomInfoBroadcast): Int {
        var size = value.unknownFields.size
        // INT64 is written as a varint. A timestamp of 300 adds 1 key byte and 2 value bytes, 3 in
        // all, while any negative value takes 10 value bytes.
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp)
        if (value.liveRoomInfo != null) size += LiveRoomInfo.ADAPTER.encodedSizeWithTag(2,
            value.liveRoomInfo)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateLiveRoomInfoBroadcast) {
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp)
        // The skip conditions here must match those in `encodedSize`, or a length prefix computed
        // from that size would disagree with the bytes written.
        if (value.liveRoomInfo != null) LiveRoomInfo.ADAPTER.encodeWithTag(writer, 2, value.liveRoomInfo)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdateLiveRoomInfoBroadcast {
        var timestamp: Long = 0L
        var liveRoomInfo: LiveRoomInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> timestamp = ProtoAdapter.INT64.decode(reader)
            // The nested message is read from its own length-delimited bytes, and a later tag 2
            // replaces an earlier one.
            2 -> liveRoomInfo = LiveRoomInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateLiveRoomInfoBroadcast(
          timestamp = timestamp,
          liveRoomInfo = liveRoomInfo,
          unknownFields = unknownFields
        )
      }

      // The timestamp is kept, the nested info is redacted by its own adapter when present, and
      // unknown fields are dropped.
      override fun redact(value: UpdateLiveRoomInfoBroadcast): UpdateLiveRoomInfoBroadcast = value.copy(
        liveRoomInfo = value.liveRoomInfo?.let(LiveRoomInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
