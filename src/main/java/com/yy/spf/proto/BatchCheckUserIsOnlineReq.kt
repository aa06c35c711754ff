/*
 * Holds the list of 64-bit uids for a batch online-status query as a proto3 message, with the uids
 * in field 1 in packed form. The companion ADAPTER writes the whole list as one packed field after
 * sizing it the same way. While decoding, it adds one uid to a mutable list on each pass and then
 * hands that list to the constructor. Unrecognised fields are kept as raw bytes, write back after
 * the list, and take part in equals and in the cached hash.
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

public class BatchCheckUserIsOnlineReq(
  uids: List<Long> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BatchCheckUserIsOnlineReq, Nothing>(BatchCheckUserIsOnlineReq.ADAPTER,
    unknownFields) {
  /**
   * 批量查询的uid列表
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED
  )
  /**
   * The stored list is an unmodifiable copy, so the caller may reuse or change its own list
   * afterwards.
   */
  public val uids: List<Long> = immutableCopyOf("uids", uids)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw AssertionError()

  public fun copy(uids: List<Long> = this.uids, unknownFields: ByteString = this.unknownFields):
      BatchCheckUserIsOnlineReq = BatchCheckUserIsOnlineReq(uids, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatchCheckUserIsOnlineReq) return false
    if (unknownFields != other.unknownFields) return false
    // The list comparison depends on order and on duplicates: [5, 5] differs from [5].
    if (uids != other.uids) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The value is computed only while the cached field is still zero. A result of 0 is simply
    // recomputed each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uids.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The uids are printed only when the list has at least one element.
    if (uids.isNotEmpty()) result += """uids=$uids"""
    return result.joinToString(prefix = "BatchCheckUserIsOnlineReq{", separator = ", ",
        postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BatchCheckUserIsOnlineReq> = object : ProtoAdapter<BatchCheckUserIsOnlineReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      BatchCheckUserIsOnlineReq::class, 
      "type.googleapis.com/com.yy.spf.proto.BatchCheckUserIsOnlineReq", 
      PROTO_3, 
      null
    ) {
      override fun encodedSize(value: BatchCheckUserIsOnlineReq): Int {
        var size = value.unknownFields.size
        // An empty list adds nothing. A single uid of 300 takes 4 bytes: one for the tag, one for
        // the length 2, and two varint bytes for 300.
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(1, value.uids)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BatchCheckUserIsOnlineReq) {
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 1, value.uids)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BatchCheckUserIsOnlineReq {
        val uids = mutableListOf<Long>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each pass appends one uid, in wire order, with duplicates kept.
            1 -> uids.add(ProtoAdapter.INT64.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BatchCheckUserIsOnlineReq(
          uids = uids,
          unknownFields = unknownFields
        )
      }

      // Keeps the uids and only clears unknown fields.
      override fun redact(value: BatchCheckUserIsOnlineReq): BatchCheckUserIsOnlineReq =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
