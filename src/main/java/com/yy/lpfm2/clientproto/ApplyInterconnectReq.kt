/*
 * Represents an immutable proto3 request message holding two strings, a 64-bit id, an int and an
 * ApplyOpType, together with unknown fields kept from decoding. The companion ADAPTER handles
 * sizing, encoding, decoding and redaction. A field equal to its default (an empty string, 0 or
 * AOT_APPLY) is never written, and decode starts each variable at that same default, so omitted
 * fields read back unchanged. encodedSize and encode test identical conditions so the reported
 * length matches the bytes written. Make changed instances with copy, because newBuilder always
 * throws.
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

class ApplyInterconnectReq(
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
  val appliedUid: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val interconnectBzType: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.yy.lpfm2.clientproto.ApplyOpType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val opType: ApplyOpType = ApplyOpType.AOT_APPLY,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val extend: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ApplyInterconnectReq, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  fun copy(
    sid: String = this.sid,
    appliedUid: Long = this.appliedUid,
    interconnectBzType: Int = this.interconnectBzType,
    opType: ApplyOpType = this.opType,
    extend: String = this.extend,
    unknownFields: ByteString = this.unknownFields
  ): ApplyInterconnectReq = ApplyInterconnectReq(sid, appliedUid, interconnectBzType, opType,
      extend, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // Unknown fields are compared first, then each declared field, so two requests that differ
    // only in unknown bytes are unequal.
    if (other !is ApplyInterconnectReq) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (appliedUid != other.appliedUid) return false
    if (interconnectBzType != other.interconnectBzType) return false
    if (opType != other.opType) return false
    if (extend != other.extend) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed lazily with a multiplier of 37 and cached, and 0 marks it as not yet
    // computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + appliedUid.hashCode()
      result = result * 37 + interconnectBzType.hashCode()
      result = result * 37 + opType.hashCode()
      result = result * 37 + extend.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Every field is listed, even at its default, and the string fields are passed through
    // sanitize.
    result += """sid=${sanitize(sid)}"""
    result += """appliedUid=$appliedUid"""
    result += """interconnectBzType=$interconnectBzType"""
    result += """opType=$opType"""
    result += """extend=${sanitize(extend)}"""
    return result.joinToString(prefix = "ApplyInterconnectReq{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ApplyInterconnectReq> = object : ProtoAdapter<ApplyInterconnectReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApplyInterconnectReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.ApplyInterconnectReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: ApplyInterconnectReq): Int {
        var size = value.unknownFields.size
        // For example, sid "ab" costs one key byte for tag 1 plus one length byte plus two data
        // bytes, 4 in total, while an appliedUid of 0 adds nothing.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.appliedUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
            value.appliedUid)
        if (value.interconnectBzType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
            value.interconnectBzType)
        // AOT_APPLY is treated as the enum default, so an apply request carries no tag 4 at all.
        if (value.opType != ApplyOpType.AOT_APPLY) size +=
            ApplyOpType.ADAPTER.encodedSizeWithTag(4, value.opType)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.extend)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ApplyInterconnectReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.appliedUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.appliedUid)
        if (value.interconnectBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.interconnectBzType)
        // This condition must match the one in encodedSize, or the declared length would disagree
        // with the written bytes.
        if (value.opType != ApplyOpType.AOT_APPLY) ApplyOpType.ADAPTER.encodeWithTag(writer, 4,
            value.opType)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.extend)
        // Unknown fields, including any unmapped opType numbers kept during decoding, are written
        // after the known tags.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ApplyInterconnectReq {
        var sid: String = ""
        var appliedUid: Long = 0L
        var interconnectBzType: Int = 0
        var opType: ApplyOpType = ApplyOpType.AOT_APPLY
        var extend: String = ""
        // forEachTag loops over all tags and returns the unknown-field bytes gathered along the
        // way, and a repeated tag keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> appliedUid = ProtoAdapter.INT64.decode(reader)
            3 -> interconnectBzType = ProtoAdapter.INT32.decode(reader)
            // An enum number with no matching ApplyOpType constant is not lost: it is stored as a
            // varint unknown field under tag 4 while opType stays AOT_APPLY, so encoding the
            // message again writes that number back through unknownFields.
            4 -> try {
              opType = ApplyOpType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> extend = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApplyInterconnectReq(
          sid = sid,
          appliedUid = appliedUid,
          interconnectBzType = interconnectBzType,
          opType = opType,
          extend = extend,
          unknownFields = unknownFields
        )
      }

      // Redaction only clears the unknown fields, and every declared value, sid and appliedUid
      // included, is kept as it is.
      override fun redact(value: ApplyInterconnectReq): ApplyInterconnectReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
