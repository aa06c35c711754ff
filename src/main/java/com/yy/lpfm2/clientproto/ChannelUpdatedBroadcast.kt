/*
 * Models a proto3 broadcast that holds a sid, an operatorUid and a timestamp, all scalars, and
 * converts it to and from wire bytes through the companion ADAPTER. Encoding writes only fields
 * that differ from their defaults (empty string or 0) and then appends the unrecognised bytes kept
 * from decoding. Decoding starts every field at its default and overwrites it for each tag it
 * sees. equals and hashCode over the three fields plus unknownFields give value semantics, and
 * copy makes new variants because newBuilder throws.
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

class ChannelUpdatedBroadcast(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val operatorUid: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val timestamp: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ChannelUpdatedBroadcast, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChannelUpdatedBroadcast) return false
    // Checked first: differing unrecognised bytes alone make two instances unequal.
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (operatorUid != other.operatorUid) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in Message.hashCode; 0 means not computed yet.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      // operatorUid and timestamp go through Long.hashCode, which folds the high and low 32 bits
      // together before the multiply by 37.
      result = result * 37 + operatorUid.hashCode()
      result = result * 37 + timestamp.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    result += """operatorUid=$operatorUid"""
    // All three fields are printed whatever their value; only sid passes through sanitize.
    result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "ChannelUpdatedBroadcast{", separator = ", ", postfix = "}")
  }

  fun copy(
    sid: String = this.sid,
    operatorUid: Long = this.operatorUid,
    timestamp: Long = this.timestamp,
    unknownFields: ByteString = this.unknownFields
  ): ChannelUpdatedBroadcast = ChannelUpdatedBroadcast(sid, operatorUid, timestamp, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChannelUpdatedBroadcast> = object :
        ProtoAdapter<ChannelUpdatedBroadcast>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChannelUpdatedBroadcast::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.ChannelUpdatedBroadcast", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: ChannelUpdatedBroadcast): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        // Example: with sid "" and operatorUid 0 neither adds anything, so an instance with only
        // timestamp set costs just the tag 3 entry plus unknownFields.size.
        if (value.operatorUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
            value.operatorUid)
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.timestamp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChannelUpdatedBroadcast) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.operatorUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.operatorUid)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.timestamp)
        // Unknown bytes go last, matching encodedSize, so an unrecognised field survives decode
        // and re-encode.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ChannelUpdatedBroadcast {
        var sid: String = ""
        var operatorUid: Long = 0L
        var timestamp: Long = 0L
        // If a tag repeats, the last value read wins. Tags other than 1 to 3 are stored through
        // readUnknownField and come back as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> operatorUid = ProtoAdapter.INT64.decode(reader)
            3 -> timestamp = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChannelUpdatedBroadcast(
          sid = sid,
          operatorUid = operatorUid,
          timestamp = timestamp,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; sid, operatorUid and timestamp are returned as they
      // are.
      override fun redact(value: ChannelUpdatedBroadcast): ChannelUpdatedBroadcast = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
