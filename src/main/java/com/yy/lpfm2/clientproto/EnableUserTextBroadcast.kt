/*
 * Defines a proto3 broadcast message with a string sid, an operatorUid, a list of 64-bit uid
 * values, a string extend and a timestamp, plus unrecognized bytes, along with its Wire adapter.
 * Scalar fields are written only when they differ from their proto3 default, while the uid list is
 * always handed to the packed INT64 adapter. The list passed to the constructor is stored through
 * immutableCopyOf, so equality, hashing and encoding work on the message's own read-only list.
 * Decoding gathers fields into local variables and builds the message once at the end.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class EnableUserTextBroadcast(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val sid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val operatorUid: Long = 0L,
  uid: List<Long> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val extend: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val timestamp: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EnableUserTextBroadcast, Nothing>(ADAPTER, unknownFields) {
  /**
   * uid is taken as a plain constructor parameter and stored here, so the message keeps its own
   * unmodifiable list instead of the caller's. The packed label for tag 3 writes all the values
   * inside one length-delimited record.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED
  )
  @JvmField
  val uid: List<Long> = immutableCopyOf("uid", uid)

  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnableUserTextBroadcast) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (operatorUid != other.operatorUid) return false
    // Lists are compared element by element in order, so the same uids in a different order make
    // two messages unequal.
    if (uid != other.uid) return false
    if (extend != other.extend) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + operatorUid.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + extend.hashCode()
      result = result * 37 + timestamp.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    result += """operatorUid=$operatorUid"""
    // The uid list is left out of the text when it is empty, but the other fields are printed even
    // at their default values.
    if (uid.isNotEmpty()) result += """uid=$uid"""
    result += """extend=${sanitize(extend)}"""
    result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "EnableUserTextBroadcast{", separator = ", ", postfix = "}")
  }

  fun copy(
    sid: String = this.sid,
    operatorUid: Long = this.operatorUid,
    uid: List<Long> = this.uid,
    extend: String = this.extend,
    timestamp: Long = this.timestamp,
    unknownFields: ByteString = this.unknownFields
  ): EnableUserTextBroadcast = EnableUserTextBroadcast(sid, operatorUid, uid, extend, timestamp,
      unknownFields)

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<EnableUserTextBroadcast> = object :
        ProtoAdapter<EnableUserTextBroadcast>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnableUserTextBroadcast::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.EnableUserTextBroadcast", 
      PROTO_3, 
      null
    ) {
      override fun encodedSize(value: EnableUserTextBroadcast): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.operatorUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
            value.operatorUid)
        // Unlike the scalar fields, uid has no empty check here; the packed adapter from asPacked
        // receives the list as it is. encode does the same, so the computed size and the written
        // bytes stay in step.
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(3, value.uid)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.extend)
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.timestamp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EnableUserTextBroadcast) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.operatorUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.operatorUid)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 3, value.uid)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.extend)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.timestamp)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EnableUserTextBroadcast {
        var sid: String = ""
        var operatorUid: Long = 0L
        // Each decoded tag-3 value is appended, so uids spread over several records accumulate in
        // the order they are read instead of replacing one another.
        val uid = mutableListOf<Long>()
        var extend: String = ""
        var timestamp: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            // A repeated scalar tag overwrites the earlier value, so the last one read wins.
            2 -> operatorUid = ProtoAdapter.INT64.decode(reader)
            3 -> uid.add(ProtoAdapter.INT64.decode(reader))
            4 -> extend = ProtoAdapter.STRING.decode(reader)
            5 -> timestamp = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EnableUserTextBroadcast(sid, operatorUid, uid, extend, timestamp, unknownFields)
      }

      // Redaction only clears the unknown bytes; sid, operatorUid, the uids, extend and timestamp
      // are kept as they are.
      override fun redact(value: EnableUserTextBroadcast): EnableUserTextBroadcast = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
