/*
 * Holds a channel id string, an operator uid, an extend string and a timestamp as an immutable
 * proto3 message serialized through the companion Wire ADAPTER. encode and encodedSize leave out
 * any field equal to its default ("" or 0L), and decode restores that default when a tag is
 * missing, so zero and absent look the same after a round trip. Tags other than 1–4 are carried
 * through as unknownFields. equals and hashCode count those bytes, toString ignores them, and
 * redact drops them. newBuilder always throws, so copy is how a changed instance is made.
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

class EnableChannelTextBroadcast(
  sid: String = "",
  operatorUid: Long = 0L,
  extend: String = "",
  timestamp: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EnableChannelTextBroadcast, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = sid

  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  /**
   * INT64 is written as a varint, so a negative uid always takes 10 bytes, and a uid of 0 is not
   * written at all.
   */
  val operatorUid: Long = operatorUid

  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  /**
   * This class never parses extend; it only stores it, encodes it and sanitizes it for toString.
   */
  val extend: String = extend

  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  /**
   * The code fixes no unit for this value. A timestamp of 0 is omitted and decodes the same as a
   * missing one.
   */
  val timestamp: Long = timestamp

  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Defaults take the current values, so copy(timestamp = t) changes only the timestamp and keeps
   * the unknown bytes.
   */
  fun copy(
    sid: String = this.sid,
    operatorUid: Long = this.operatorUid,
    extend: String = this.extend,
    timestamp: Long = this.timestamp,
    unknownFields: ByteString = this.unknownFields
  ): EnableChannelTextBroadcast = EnableChannelTextBroadcast(
      sid, operatorUid, extend, timestamp, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnableChannelTextBroadcast) return false
    // Unknown bytes are compared first. Messages equal in all four fields but carrying different
    // unrecognized tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (operatorUid != other.operatorUid) return false
    if (extend != other.extend) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The cached value 0 stands for "not computed". Long.hashCode XORs the high and low 32 bits,
    // so both halves of the uid and the timestamp affect the result.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + operatorUid.hashCode()
      result = result * 37 + extend.hashCode()
      result = result * 37 + timestamp.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    // The numeric fields are appended raw, and only the two strings pass through sanitize.
    result += """operatorUid=$operatorUid"""
    result += """extend=${sanitize(extend)}"""
    result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "EnableChannelTextBroadcast{", separator = ", ", postfix =
        "}")
  }

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<EnableChannelTextBroadcast> = object :
        ProtoAdapter<EnableChannelTextBroadcast>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnableChannelTextBroadcast::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.EnableChannelTextBroadcast", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: EnableChannelTextBroadcast): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        // Each size includes the tag byte plus the varint. For example, operatorUid 300 adds 1 + 2
        // = 3 bytes, while -1 adds 1 + 10 = 11. The conditions must stay identical to encode's.
        if (value.operatorUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
            value.operatorUid)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.extend)
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.timestamp)
        return size
      }

      // Fields are written in ascending tag order, skipping defaults, and the unrecognized bytes
      // come last.
      override fun encode(writer: ProtoWriter, value: EnableChannelTextBroadcast) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.operatorUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.operatorUid)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.extend)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timestamp)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EnableChannelTextBroadcast {
        var sid: String = ""
        var operatorUid: Long = 0L
        var extend: String = ""
        var timestamp: Long = 0L
        // Any tag that never appears keeps its default. A tag that repeats ends with its last
        // value, and tags outside 1–4 are collected by readUnknownField into the returned bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> operatorUid = ProtoAdapter.INT64.decode(reader)
            3 -> extend = ProtoAdapter.STRING.decode(reader)
            4 -> timestamp = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EnableChannelTextBroadcast(
          sid = sid,
          operatorUid = operatorUid,
          extend = extend,
          timestamp = timestamp,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared. sid, operatorUid, extend and timestamp pass through
      // unchanged.
      override fun redact(value: EnableChannelTextBroadcast): EnableChannelTextBroadcast =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
