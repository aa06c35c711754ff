/*
 * Wraps a single int64 uid for a request and turns it into proto3 bytes and back through the
 * companion ADAPTER. A uid of 0 is the default, so it is never written, and after decoding it
 * looks the same as an absent field. Tags other than 1 are kept in unknownFields and written back
 * unchanged after uid.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

@Suppress("DEPRECATION")
class GetImidByUidReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val uid: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetImidByUidReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws because no builder exists, so use copy to get a changed request.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetImidByUidReq) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    return true
  }

  override fun hashCode(): Int {
    // The value is computed once and cached in the inherited hashCode field, but a computed value
    // of 0 is not distinguishable from "not cached" and is recomputed each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """uid=$uid"""
    return result.joinToString(prefix = "GetImidByUidReq{", separator = ", ", postfix = "}")
  }

  fun copy(
    uid: Long = this.uid,
    unknownFields: ByteString = this.unknownFields
  ): GetImidByUidReq = GetImidByUidReq(uid, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetImidByUidReq> = object : ProtoAdapter<GetImidByUidReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetImidByUidReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetImidByUidReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetImidByUidReq): Int {
        var size = value.unknownFields.size
        // For example, uid 5 adds 2 bytes (tag byte 8, then varint 5), while a negative uid adds
        // 11 bytes because int64 negatives take a 10-byte varint.
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetImidByUidReq) {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetImidByUidReq {
        var uid: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value wins.
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetImidByUidReq(
          uid = uid,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes, and uid stays in the result.
      override fun redact(value: GetImidByUidReq): GetImidByUidReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
