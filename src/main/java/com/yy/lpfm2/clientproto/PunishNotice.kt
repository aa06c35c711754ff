/*
 * Holds a punish notice of six proto3 scalar fields and converts it to and from protobuf bytes
 * through the companion ADAPTER. Decoding starts every field at its default, overwrites it as its
 * tag arrives and then builds one immutable instance. Encoding walks the same fields in tag order,
 * skips any field that holds its default, and appends the retained unknown bytes. Instances change
 * only through copy, because newBuilder always throws.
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
 * Each property defaults to its proto3 zero value, and a property equal to that value is left out
 * of the encoded bytes, so an explicit zero and an absent field decode alike.
 */
class PunishNotice(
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
  val uid: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val expireTime: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.yy.lpfm2.clientproto.AuditChan#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val auditChan: AuditChan = AuditChan.AUDITCHAN_NONE,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val reason: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val msg: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PunishNotice, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Returns a new instance with the named arguments replaced and every other property,
   * unknownFields included, carried over; the receiver stays unchanged.
   */
  public fun copy(
    sid: String = this.sid,
    uid: Long = this.uid,
    expireTime: Long = this.expireTime,
    auditChan: AuditChan = this.auditChan,
    reason: String = this.reason,
    msg: String = this.msg,
    unknownFields: ByteString = this.unknownFields
  ): PunishNotice = PunishNotice(sid, uid, expireTime, auditChan, reason, msg, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PunishNotice) return false
    // Unknown fields are part of equality, so two notices with identical properties but different
    // retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (uid != other.uid) return false
    if (expireTime != other.expireTime) return false
    if (auditChan != other.auditChan) return false
    if (reason != other.reason) return false
    if (msg != other.msg) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is the cache held by the Message base, where 0 means not yet computed, so a message
    // whose hash really is 0 is rehashed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and then adds the next hash, e.g. running 2
      // and hash 5 give 79; Int overflow wraps silently.
      result = result * 37 + sid.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + expireTime.hashCode()
      result = result * 37 + auditChan.hashCode()
      result = result * 37 + reason.hashCode()
      result = result * 37 + msg.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    result += """uid=$uid"""
    result += """expireTime=$expireTime"""
    result += """auditChan=$auditChan"""
    result += """reason=${sanitize(reason)}"""
    result += """msg=${sanitize(msg)}"""
    return result.joinToString(prefix = "PunishNotice{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PunishNotice> = object : ProtoAdapter<PunishNotice>(
      FieldEncoding.LENGTH_DELIMITED, 
      PunishNotice::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.PunishNotice", 
      Syntax.PROTO_3, 
      null
    ) {
      // This must count exactly the fields that encode writes, under the same default checks; e.g.
      // uid = 5 adds a tag byte and a varint byte (2 bytes), and sid = "ab" adds tag, length and
      // two characters (4 bytes).
      public override fun encodedSize(`value`: PunishNotice): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.uid)
        if (value.expireTime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.expireTime)
        if (value.auditChan != AuditChan.AUDITCHAN_NONE) size += AuditChan.ADAPTER.encodedSizeWithTag(4, value.auditChan)
        if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.reason)
        if (value.msg != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.msg)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PunishNotice) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.uid)
        if (value.expireTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.expireTime)
        if (value.auditChan != AuditChan.AUDITCHAN_NONE) AuditChan.ADAPTER.encodeWithTag(writer, 4, value.auditChan)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reason)
        if (value.msg != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.msg)
        // Unknown fields are written last, after all known tags, so bytes kept from decoding are
        // re-emitted unchanged behind the known fields.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): PunishNotice {
        var sid: String = ""
        var uid: Long = 0L
        var expireTime: Long = 0L
        var auditChan: AuditChan = AuditChan.AUDITCHAN_NONE
        var reason: String = ""
        var msg: String = ""
        // forEachTag returns the bytes of every tag that was routed to readUnknownField or
        // addUnknownField; a tag seen twice keeps its last decoded value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> uid = ProtoAdapter.INT64.decode(reader)
            3 -> expireTime = ProtoAdapter.INT64.decode(reader)
            4 ->             try {
              auditChan = AuditChan.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> reason = ProtoAdapter.STRING.decode(reader)
            6 -> msg = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PunishNotice(
          sid = sid,
          uid = uid,
          expireTime = expireTime,
          auditChan = auditChan,
          reason = reason,
          msg = msg,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; all six properties are kept.
      public override fun redact(`value`: PunishNotice): PunishNotice = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
