/*
 * Holds two Int counts, totalUserCount and anonymousUserCount, and converts them to and from
 * protobuf bytes through the companion ADAPTER. encodedSize and encode apply the same zero checks
 * in the same order, so the reported size matches the bytes written. decode starts from zeros and
 * overwrites a count each time its tag appears. Nothing here relates the two counts to each other:
 * any pair of Int values, including negative ones, is accepted and round-trips. Bytes for
 * unrecognised tags are kept in unknownFields, take part in equality and are written back last.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class OnlineUserCount(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val totalUserCount: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val anonymousUserCount: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OnlineUserCount, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw AssertionError()

  public fun copy(
    totalUserCount: Int = this.totalUserCount,
    anonymousUserCount: Int = this.anonymousUserCount,
    unknownFields: ByteString = this.unknownFields
  ): OnlineUserCount = OnlineUserCount(totalUserCount, anonymousUserCount, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnlineUserCount) return false
    if (unknownFields != other.unknownFields) return false
    if (totalUserCount != other.totalUserCount) return false
    if (anonymousUserCount != other.anonymousUserCount) return false
    return true
  }

  public override fun hashCode(): Int {
    // Reuses the hash cached in the inherited hashCode field, where 0 means not yet computed; if
    // the computed value is itself 0 it is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + totalUserCount.hashCode()
      result = result * 37 + anonymousUserCount.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Both counts are always printed, even when they are 0 and would be left out of the encoded
    // bytes.
    result += """totalUserCount=$totalUserCount"""
    result += """anonymousUserCount=$anonymousUserCount"""
    return result.joinToString(prefix = "OnlineUserCount{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OnlineUserCount> = object :
        ProtoAdapter<OnlineUserCount>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnlineUserCount::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.OnlineUserCount", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(value: OnlineUserCount): Int {
        var size = value.unknownFields.size
        // For example, totalUserCount 300 costs 1 key byte + 2 varint bytes = 3, and
        // anonymousUserCount 0 costs nothing. A negative count costs 11 bytes, because INT32
        // writes negatives as 10-byte varints.
        if (value.totalUserCount != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1,
            value.totalUserCount)
        if (value.anonymousUserCount != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2,
            value.anonymousUserCount)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: OnlineUserCount) {
        if (value.totalUserCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1,
            value.totalUserCount)
        if (value.anonymousUserCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
            value.anonymousUserCount)
        // Unknown bytes go last and are written exactly as decode captured them.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): OnlineUserCount {
        var totalUserCount: Int = 0
        var anonymousUserCount: Int = 0
        // A count whose tag is missing stays 0, so a sender that omits it and one that sends 0
        // decode the same; a repeated tag keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> totalUserCount = ProtoAdapter.INT32.decode(reader)
            2 -> anonymousUserCount = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OnlineUserCount(
          totalUserCount = totalUserCount,
          anonymousUserCount = anonymousUserCount,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; both counts pass through unchanged.
      public override fun redact(value: OnlineUserCount): OnlineUserCount = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
