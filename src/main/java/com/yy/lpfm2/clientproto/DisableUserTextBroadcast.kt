/*
 * Holds one text-mute notice as an immutable value and converts it to and from protobuf bytes
 * through the companion ADAPTER. decode reads tags into local defaults and builds an instance.
 * encodedSize and encode walk the same six fields in the same order under the same default checks,
 * so the size they report matches the bytes written. Unrecognised fields are kept in unknownFields
 * and written back after the known ones.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
* 文本禁言广播
*/
public class DisableUserTextBroadcast(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val sid: String = "",
  /**
  * 操作人uid
  */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val operatorUid: Long = 0L,
  uid: List<Long> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val extend: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val reason: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val timestamp: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DisableUserTextBroadcast, Nothing>(ADAPTER, unknownFields) {
  /**
  * 受影响的uid
  */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED
  )
  /**
   * Only this list is built in the class body, from the constructor parameter passed through
   * immutableCopyOf under the name "uid". Being PACKED, the longs go out as one length-delimited
   * run: for example, [1, 300] under tag 3 costs 1 tag byte, 1 length byte and 1 + 2 varint bytes,
   * 5 in all.
   */
  public val uid: List<Long> = immutableCopyOf("uid", uid)

  /**
   * No builder exists for this type; a changed value comes from copy, which constructs a new
   * instance.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisableUserTextBroadcast) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (operatorUid != other.operatorUid) return false
    if (uid != other.uid) return false
    if (extend != other.extend) return false
    if (reason != other.reason) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field and computed only while that field is 0,
   * so a hash that truly comes out as 0 is recomputed on every call. Every property is a val, so
   * the cache cannot go stale.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + operatorUid.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + extend.hashCode()
      result = result * 37 + reason.hashCode()
      result = result * 37 + timestamp.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    result += """operatorUid=$operatorUid"""
    // Strings pass through sanitize and scalars print even at their defaults, but the list is left
    // out when empty.
    if (uid.isNotEmpty()) result += """uid=$uid"""
    result += """extend=${sanitize(extend)}"""
    result += """reason=${sanitize(reason)}"""
    result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "DisableUserTextBroadcast{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    sid: String = this.sid,
    operatorUid: Long = this.operatorUid,
    uid: List<Long> = this.uid,
    extend: String = this.extend,
    reason: String = this.reason,
    timestamp: Long = this.timestamp,
    unknownFields: ByteString = this.unknownFields
  ): DisableUserTextBroadcast = DisableUserTextBroadcast(sid, operatorUid, uid, extend, reason,
      timestamp, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DisableUserTextBroadcast> = object :
        ProtoAdapter<DisableUserTextBroadcast>(
      FieldEncoding.LENGTH_DELIMITED, 
      DisableUserTextBroadcast::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.DisableUserTextBroadcast", 
      Syntax.PROTO_3, 
      null
    ) {
      // This must agree field for field with encode, because a parent message writes this number
      // as the length prefix. A 3-character sid adds 1 tag byte, 1 length byte and 3 data bytes.
      // An operatorUid of 300 adds 1 tag byte plus 2 varint bytes, and a negative INT64 takes 10
      // varint bytes.
      public override fun encodedSize(value: DisableUserTextBroadcast): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.operatorUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
            value.operatorUid)
        // The list is sized with no emptiness guard, unlike the scalar fields, which skip their
        // proto3 defaults of "" and 0.
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(3, value.uid)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.extend)
        if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.reason)
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.timestamp)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: DisableUserTextBroadcast): Unit {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.operatorUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.operatorUid)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 3, value.uid)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.extend)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reason)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.timestamp)
        // Unknown bytes go last, after all known fields, whatever position they held in the input.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DisableUserTextBroadcast {
        var sid: String = ""
        var operatorUid: Long = 0L
        val uid = mutableListOf<Long>()
        var extend: String = ""
        var reason: String = ""
        var timestamp: Long = 0L
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields after
        // the loop, which closes this message's bounds and yields the skipped fields.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // -1 表示消息结束
          if (tag == -1) break
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> operatorUid = ProtoAdapter.INT64.decode(reader)
            // Each decoded value is appended, so repeated occurrences of tag 3 accumulate in
            // arrival order, while a repeated scalar tag just overwrites the earlier value.
            3 -> uid += ProtoAdapter.INT64.decode(reader)
            4 -> extend = ProtoAdapter.STRING.decode(reader)
            5 -> reason = ProtoAdapter.STRING.decode(reader)
            6 -> timestamp = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return DisableUserTextBroadcast(
          sid = sid,
          operatorUid = operatorUid,
          uid = uid,
          extend = extend,
          reason = reason,
          timestamp = timestamp,
          unknownFields = unknownFields
        )
      }

      // No field is treated as sensitive, so every value is kept and only the unknown bytes are
      // dropped.
      public override fun redact(value: DisableUserTextBroadcast): DisableUserTextBroadcast =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
