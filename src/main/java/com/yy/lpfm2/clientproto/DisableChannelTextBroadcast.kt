/*
 * Defines an immutable proto3 message with three string fields and two 64-bit integer fields, plus
 * the unrecognized bytes it was decoded with, and the ProtoAdapter that sizes, writes and reads
 * it. encodedSize and encode both skip any field still at its default ("" or 0L), so a message
 * with all five fields at default encodes to nothing but its unknown bytes. decode starts from
 * those same defaults and overwrites them tag by tag, so an absent field and a default one read
 * back alike. equals and hashCode cover all five fields and unknownFields.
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

class DisableChannelTextBroadcast(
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
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val extend: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val reason: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val timestamp: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DisableChannelTextBroadcast, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, because the builder type argument is Nothing; new values come from the
   * constructor or from copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  fun copy(
    sid: String = this.sid,
    operatorUid: Long = this.operatorUid,
    extend: String = this.extend,
    reason: String = this.reason,
    timestamp: Long = this.timestamp,
    unknownFields: ByteString = this.unknownFields
  ): DisableChannelTextBroadcast = DisableChannelTextBroadcast(sid, operatorUid, extend, reason,
      timestamp, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisableChannelTextBroadcast) return false
    // unknownFields take part in equality, so two messages with matching fields that were decoded
    // from bytes carrying different unrecognized tags are not equal.
    return unknownFields == other.unknownFields
        && sid == other.sid
        && operatorUid == other.operatorUid
        && extend == other.extend
        && reason == other.reason
        && timestamp == other.timestamp
  }

  override fun hashCode(): Int {
    // hashCode is the cache field inherited from Message, where 0 means not computed yet; a hash
    // that truly works out to 0 is recomputed on every call. Each step multiplies the running
    // value by 37 and adds the next field's hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + operatorUid.hashCode()
      result = result * 37 + extend.hashCode()
      result = result * 37 + reason.hashCode()
      result = result * 37 + timestamp.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields go through sanitize so their text cannot be mistaken for the commas and braces
    // around it; the two Long fields are printed as they are.
    result += """sid=${sanitize(sid)}"""
    result += """operatorUid=$operatorUid"""
    result += """extend=${sanitize(extend)}"""
    result += """reason=${sanitize(reason)}"""
    result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "DisableChannelTextBroadcast{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DisableChannelTextBroadcast> = object :
        ProtoAdapter<DisableChannelTextBroadcast>(
      FieldEncoding.LENGTH_DELIMITED, 
      DisableChannelTextBroadcast::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.DisableChannelTextBroadcast", 
      Syntax.PROTO_3, 
      null
    ) {
      // This must equal exactly the bytes encode writes, because the writer relies on it for
      // length prefixes. Example: sid = "abc" costs 1 tag byte + 1 length byte + 3 = 5;
      // operatorUid = 300 costs 1 tag byte + 2 varint bytes = 3; a negative INT64 always takes 10
      // varint bytes.
      override fun encodedSize(value: DisableChannelTextBroadcast): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.operatorUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.operatorUid)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.extend)
        if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.reason)
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.timestamp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DisableChannelTextBroadcast) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.operatorUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.operatorUid)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.extend)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.reason)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.timestamp)
        // Unknown bytes go last, after the known tags in ascending order, so whatever decode kept
        // is written back unchanged.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DisableChannelTextBroadcast {
        var sid: String = ""
        var operatorUid: Long = 0L
        var extend: String = ""
        var reason: String = ""
        var timestamp: Long = 0L
        // forEachTag visits every tag and returns what readUnknownField collected; if a tag
        // appears twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> operatorUid = ProtoAdapter.INT64.decode(reader)
            3 -> extend = ProtoAdapter.STRING.decode(reader)
            4 -> reason = ProtoAdapter.STRING.decode(reader)
            5 -> timestamp = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DisableChannelTextBroadcast(
          sid = sid,
          operatorUid = operatorUid,
          extend = extend,
          reason = reason,
          timestamp = timestamp,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so redacting only drops unknownFields and keeps
      // every value.
      override fun redact(value: DisableChannelTextBroadcast): DisableChannelTextBroadcast = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
