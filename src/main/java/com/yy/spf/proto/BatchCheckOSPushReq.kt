/*
 * Carries a list of 64-bit uids as a proto3 message whose only known field, tag 1, is written in
 * packed form. The companion ADAPTER builds the list one element at a time while decoding, and
 * writes or sizes the whole list as a single packed field. Unrecognised tags are kept as raw bytes
 * and written back after the list. Equality and the cached hash cover both the list and those
 * bytes.
 */
package com.yy.spf.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

public class BatchCheckOSPushReq(
  uids: List<Long> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BatchCheckOSPushReq, Nothing>(BatchCheckOSPushReq.ADAPTER, unknownFields) {
  /**
   * 批量查询的uid集合
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED
  )
  /**
   * immutableCopyOf stores a separate unmodifiable list, so later changes to the caller's list do
   * not reach this message.
   */
  public val uids: List<Long> = immutableCopyOf("uids", uids)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw AssertionError()

  public fun copy(uids: List<Long> = this.uids, unknownFields: ByteString = this.unknownFields):
      BatchCheckOSPushReq = BatchCheckOSPushReq(uids, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatchCheckOSPushReq) return false
    if (unknownFields != other.unknownFields) return false
    // List equality depends on order, so uids [1, 2] and [2, 1] make unequal messages.
    if (uids != other.uids) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uids.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out of the output, so an empty request prints as
    // BatchCheckOSPushReq{}.
    if (uids.isNotEmpty()) result += """uids=$uids"""
    return result.joinToString(prefix = "BatchCheckOSPushReq{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BatchCheckOSPushReq> = object : ProtoAdapter<BatchCheckOSPushReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      BatchCheckOSPushReq::class, 
      "type.googleapis.com/com.yy.spf.proto.BatchCheckOSPushReq", 
      PROTO_3, 
      null
    ) {
      override fun encodedSize(value: BatchCheckOSPushReq): Int {
        var size = value.unknownFields.size
        // An empty list adds no bytes. For uids [1, 2] the packed field takes 4 bytes: one for the
        // tag and wire type (1 shl 3 or 2 = 10), one for the length 2, and one varint byte for
        // each value.
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(1, value.uids)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BatchCheckOSPushReq) {
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 1, value.uids)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BatchCheckOSPushReq {
        val uids = mutableListOf<Long>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each pass through the loop appends one uid, so duplicates and the order on the wire
            // are both kept.
            1 -> uids.add(ProtoAdapter.INT64.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BatchCheckOSPushReq(
          uids = uids,
          unknownFields = unknownFields
        )
      }

      // The uids are kept; only unknown fields are cleared.
      override fun redact(value: BatchCheckOSPushReq): BatchCheckOSPushReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
