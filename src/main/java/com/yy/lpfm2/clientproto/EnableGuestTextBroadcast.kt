/*
 * Carries a proto3 broadcast with a string sid, an int64 operatorUid, a string reason and an int64
 * timestamp, and the Wire adapter that converts it to and from bytes. The constructor and copy
 * create instances, while the companion ADAPTER sizes, encodes, decodes and redacts them. Any
 * field left at its default, empty string or 0, is skipped on the wire and restored by decode's
 * initial values, so a default field and an absent one cannot be told apart. Unrecognised tags
 * travel in unknownFields and are appended after the known fields.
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

class EnableGuestTextBroadcast(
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
  val reason: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val timestamp: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EnableGuestTextBroadcast, Nothing>(ADAPTER, unknownFields) {
  /**
   * The builder type is Nothing and this always throws; copy is the way to change a field.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnableGuestTextBroadcast) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (operatorUid != other.operatorUid) return false
    if (reason != other.reason) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The computed hash is stored in the inherited cache; a result of 0 is recomputed on each
    // call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      // Long.hashCode folds the high and low 32 bits together, so uids that differ only in the
      // upper half still change the hash.
      result = result * 37 + operatorUid.hashCode()
      result = result * 37 + reason.hashCode()
      result = result * 37 + timestamp.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    // Numbers are appended directly, while the two strings pass through sanitize.
    result += """operatorUid=$operatorUid"""
    result += """reason=${sanitize(reason)}"""
    result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "EnableGuestTextBroadcast{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    sid: String = this.sid,
    operatorUid: Long = this.operatorUid,
    reason: String = this.reason,
    timestamp: Long = this.timestamp,
    unknownFields: ByteString = this.unknownFields
  ): EnableGuestTextBroadcast = EnableGuestTextBroadcast(sid, operatorUid, reason, timestamp,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EnableGuestTextBroadcast> = object :
        ProtoAdapter<EnableGuestTextBroadcast>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnableGuestTextBroadcast::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.EnableGuestTextBroadcast", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: EnableGuestTextBroadcast): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        // INT64 is a plain varint, so a negative operatorUid takes ten bytes plus the one-byte
        // tag, eleven in all; 300 takes two plus one, three in all.
        if (value.operatorUid != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(2, value.operatorUid)
        if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.reason)
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.timestamp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EnableGuestTextBroadcast) {
        // Fields are written in tag order under the same conditions used by encodedSize, so the
        // byte count it reports equals what lands in the writer.
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.operatorUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.operatorUid)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reason)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timestamp)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EnableGuestTextBroadcast {
        var sid: String = ""
        var operatorUid: Long = 0L
        var reason: String = ""
        var timestamp: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            // Any later occurrence of a tag overwrites the earlier value, so the last one read
            // wins.
            2 -> operatorUid = ProtoAdapter.INT64.decode(reader)
            3 -> reason = ProtoAdapter.STRING.decode(reader)
            4 -> timestamp = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EnableGuestTextBroadcast(
          sid = sid,
          operatorUid = operatorUid,
          reason = reason,
          timestamp = timestamp,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps all four fields, including operatorUid and reason, and drops only unknown
      // fields.
      override fun redact(value: EnableGuestTextBroadcast): EnableGuestTextBroadcast = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
