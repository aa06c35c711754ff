/*
 * Defines an immutable proto3 message carrying two strings and two 64-bit integers, with a Wire
 * adapter that computes its size, writes it, reads it back and redacts it. Each field counts as
 * absent when it equals its default, an empty string or 0. encodedSize and encode therefore apply
 * identical checks, and the decoder restores the same defaults for missing tags. As a result, a
 * field set to its default cannot be told apart from one never set. Unrecognised tags collected
 * during decode are stored in unknownFields and emitted last on encode.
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

public class EnableUserTextUnicast(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val sid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val operatorUid: Long = 0,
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
  public val timestamp: Long = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EnableUserTextUnicast, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder is offered; derive variants with copy.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public fun copy(
    sid: String = this.sid,
    operatorUid: Long = this.operatorUid,
    extend: String = this.extend,
    timestamp: Long = this.timestamp,
    unknownFields: ByteString = this.unknownFields
  ): EnableUserTextUnicast = EnableUserTextUnicast(sid, operatorUid, extend, timestamp, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnableUserTextUnicast) return false
    // unknownFields take part in equality, so two messages with the same four fields but different
    // preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (operatorUid != other.operatorUid) return false
    if (extend != other.extend) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  /**
   * The hash is computed once and cached in the inherited hashCode field, folding unknownFields,
   * sid, operatorUid, extend and timestamp in that order with multiplier 37. A computed value of
   * zero is indistinguishable from the not-yet-computed marker, so it is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + operatorUid.hashCode()
      result = result * 37 + extend.hashCode()
      result = result * 37 + timestamp.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Every field is printed, zeros and empty strings included, with the two strings passed through
   * sanitize.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    result += """operatorUid=$operatorUid"""
    result += """extend=${sanitize(extend)}"""
    result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "EnableUserTextUnicast{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EnableUserTextUnicast> = object :
        ProtoAdapter<EnableUserTextUnicast>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnableUserTextUnicast::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.EnableUserTextUnicast", 
      Syntax.PROTO_3, 
      null
    ) {
      // Must use the same skip conditions as encode. For example, sid = "a", operatorUid = 0,
      // extend = "" and timestamp = 5 count only tag 1 and tag 4, plus the unknown bytes.
      public override fun encodedSize(value: EnableUserTextUnicast): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.operatorUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
            value.operatorUid)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.extend)
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.timestamp)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: EnableUserTextUnicast) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.operatorUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.operatorUid)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.extend)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timestamp)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): EnableUserTextUnicast {
        var sid: String = ""
        var operatorUid: Long = 0L
        var extend: String = ""
        var timestamp: Long = 0L
        // Missing tags keep the defaults set just above, and a repeated tag overwrites the earlier
        // value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> operatorUid = ProtoAdapter.INT64.decode(reader)
            3 -> extend = ProtoAdapter.STRING.decode(reader)
            4 -> timestamp = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EnableUserTextUnicast(
          sid = sid,
          operatorUid = operatorUid,
          extend = extend,
          timestamp = timestamp,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps all four fields and only discards unknownFields.
      public override fun redact(value: EnableUserTextUnicast): EnableUserTextUnicast = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
