/*
 * Defines an immutable proto3 request holding sid, a list of uid values, a duration, a BanScope
 * and a reason, plus the companion ADAPTER that converts it to and from protobuf bytes. Sizing and
 * encoding both skip fields that are still at their proto3 default. Decoding gathers fields tag by
 * tag and then builds the message through the constructor. Unrecognised fields ride along in
 * unknownFields, so they survive a decode and re-encode.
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
import com.yy.lpfm2.common.BanScope
import okio.ByteString

class BanUserReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  uid: List<Long> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val duration: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.yy.lpfm2.common.BanScope#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val banScope: BanScope = BanScope.BS_NONE,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val reason: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BanUserReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Kept out of the constructor's property list so that the caller's list is wrapped by
   * immutableCopyOf. The packed label writes all ids as one length-delimited run of varints.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED
  )
  val uid: List<Long> = immutableCopyOf("uid", uid)

  fun copy(
    sid: String = this.sid,
    uid: List<Long> = this.uid,
    duration: Int = this.duration,
    banScope: BanScope = this.banScope,
    reason: String = this.reason,
    unknownFields: ByteString = this.unknownFields
  ): BanUserReq = BanUserReq(sid, uid, duration, banScope, reason, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BanUserReq) return false
    // Unknown bytes count toward equality, so two requests with equal known fields but different
    // unrecognised data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (uid != other.uid) return false
    if (duration != other.duration) return false
    if (banScope != other.banScope) return false
    if (reason != other.reason) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field. Zero means not yet computed, so a hash
    // that is itself zero is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + duration.hashCode()
      result = result * 37 + banScope.hashCode()
      result = result * 37 + reason.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    // An empty uid list is left out, so a request with sid "a" and nothing else prints
    // BanUserReq{sid=a, duration=0, banScope=BS_NONE, reason=}.
    if (uid.isNotEmpty()) result += """uid=$uid"""
    result += """duration=$duration"""
    result += """banScope=$banScope"""
    result += """reason=${sanitize(reason)}"""
    return result.joinToString(prefix = "BanUserReq{", separator = ", ", postfix = "}")
  }

  /**
   * This message has no builder; this always throws, so derive changed messages with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BanUserReq> = object : ProtoAdapter<BanUserReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      BanUserReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.BanUserReq", 
      Syntax.PROTO_3, 
      null
    ) {
      // Its default checks must match encode exactly, because when this message is nested, this
      // size becomes the length prefix written before its bytes.
      override fun encodedSize(value: BanUserReq): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(2, value.uid)
        if (value.duration != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.duration)
        if (value.banScope != BanScope.BS_NONE) size += BanScope.ADAPTER.encodedSizeWithTag(4, value.banScope)
        if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.reason)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: BanUserReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.uid)
        if (value.duration != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.duration)
        if (value.banScope != BanScope.BS_NONE) BanScope.ADAPTER.encodeWithTag(writer, 4, value.banScope)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reason)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BanUserReq {
        var sid: String = ""
        val uid = mutableListOf<Long>()
        var duration: Int = 0
        var banScope: BanScope = BanScope.BS_NONE
        var reason: String = ""
        // forEachTag runs the lambda once per field read and returns the bytes collected by
        // readUnknownField and addUnknownField. A repeated scalar tag is simply overwritten, so
        // its last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            // Each callback appends one id, so several tag 2 entries accumulate rather than
            // replace each other.
            2 -> uid.add(ProtoAdapter.INT64.decode(reader))
            3 -> duration = ProtoAdapter.INT32.decode(reader)
            // An enum number without a BanScope constant leaves banScope at its prior value, which
            // is BS_NONE if it was never set. The number is kept as an unknown varint under tag 4,
            // so encode writes it back out.
            4 -> try {
              banScope = BanScope.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> reason = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BanUserReq(
          sid = sid,
          uid = uid,
          duration = duration,
          banScope = banScope,
          reason = reason,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; no field of this message is redacted.
      override fun redact(value: BanUserReq): BanUserReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
