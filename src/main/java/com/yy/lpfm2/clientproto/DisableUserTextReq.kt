/*
 * Carries a request to mute text for a list of users, with a duration and a reason, and maps it to
 * protobuf bytes through the companion ADAPTER. decode fills local defaults tag by tag, keeps
 * unrecognised tags as unknownFields and hands everything to the constructor. encodedSize and
 * encode must visit the four fields in the same order under the same default checks, so the
 * computed length matches the written bytes. Instances are immutable, and copy is the way to
 * derive a changed one.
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
* 用户文本发送被禁
*/
public class DisableUserTextReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val sid: String = "",
  uid: List<Long> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val duration: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val reason: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DisableUserTextReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED
  )
  /**
   * Built in the class body from the constructor's uid parameter via immutableCopyOf. It is packed
   * under tag 2, so three ids each below 128 cost 1 tag byte, 1 length byte and 3 value bytes.
   */
  public val uid: List<Long> = immutableCopyOf("uid", uid)

  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisableUserTextReq) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (uid != other.uid) return false
    if (duration != other.duration) return false
    if (reason != other.reason) return false
    return true
  }

  /**
   * Folds in unknownFields and then each field in declaration order with a factor of 37. The sum
   * is cached in the inherited hashCode field and recomputed only while that field is 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + duration.hashCode()
      result = result * 37 + reason.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    // Unlike duration and reason, which print even at 0 or empty, the uid list is omitted when it
    // has no entries.
    if (uid.isNotEmpty()) result += """uid=$uid"""
    result += """duration=$duration"""
    result += """reason=${sanitize(reason)}"""
    return result.joinToString(prefix = "DisableUserTextReq{", separator = ", ", postfix = "}")
  }

  public fun copy(
    sid: String = this.sid,
    uid: List<Long> = this.uid,
    duration: Int = this.duration,
    reason: String = this.reason,
    unknownFields: ByteString = this.unknownFields
  ): DisableUserTextReq = DisableUserTextReq(sid, uid, duration, reason, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DisableUserTextReq> = object :
        ProtoAdapter<DisableUserTextReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      DisableUserTextReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.DisableUserTextReq", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(value: DisableUserTextReq): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(2, value.uid)
        // Zero is skipped as the proto3 default. A negative duration is sign-extended and costs 10
        // varint bytes plus the tag byte, 11 bytes in total.
        if (value.duration != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.duration)
        if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.reason)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: DisableUserTextReq): Unit {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.uid)
        if (value.duration != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.duration)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.reason)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DisableUserTextReq {
        var sid: String = ""
        val uid = mutableListOf<Long>()
        var duration: Int = 0
        var reason: String = ""
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // -1 表示消息结束
          if (tag == -1) break
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            // Values for tag 2 are appended one by one, so the list keeps arrival order and any
            // number of occurrences.
            2 -> uid += ProtoAdapter.INT64.decode(reader)
            3 -> duration = ProtoAdapter.INT32.decode(reader)
            4 -> reason = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return DisableUserTextReq(
          sid = sid,
          uid = uid,
          duration = duration,
          reason = reason,
          unknownFields = unknownFields
        )
      }

      // All field values are kept; only unrecognised bytes are stripped.
      public override fun redact(value: DisableUserTextReq): DisableUserTextReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
