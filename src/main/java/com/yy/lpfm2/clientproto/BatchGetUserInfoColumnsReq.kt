/*
 * Holds a request with two repeated fields, a list of 64-bit uid values and a list of column
 * strings, as an immutable proto3 Wire message. The companion ADAPTER converts instances to bytes
 * and back. encodedSize and encode walk tag 1 and then tag 2, then append any unknown fields.
 * decode collects elements into mutable lists and hands them to the constructor, which freezes
 * them. Equality, hashing and copy all include unknownFields, so fields this class does not know
 * are kept when a read message is written again.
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

class BatchGetUserInfoColumnsReq(
  uid: List<Long> = emptyList(),
  columns: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<com.yy.lpfm2.clientproto.BatchGetUserInfoColumnsReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED
  )
  /**
   * The constructor argument is copied into an immutable list, so later changes to the caller's
   * list do not reach the message; tag 1 is written packed, so all values share one
   * length-delimited record.
   */
  val uid: List<Long> = immutableCopyOf("uid", uid)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * Strings are written as one tag 2 record per element, because proto3 packing applies only to
   * scalar numeric types.
   */
  val columns: List<String> = immutableCopyOf("columns", columns)

  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError()

  fun copy(
    uid: List<Long> = this.uid,
    columns: List<String> = this.columns,
    unknownFields: ByteString = this.unknownFields
  ): BatchGetUserInfoColumnsReq = BatchGetUserInfoColumnsReq(uid, columns, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatchGetUserInfoColumnsReq) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (columns != other.columns) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the Message base field, and 0 means not yet computed, so a message
    // whose computed hash is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + columns.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (uid.isNotEmpty()) result += """uid=$uid"""
    if (columns.isNotEmpty()) result += """columns=${sanitize(columns)}"""
    return result.joinToString(prefix = "BatchGetUserInfoColumnsReq{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BatchGetUserInfoColumnsReq> = object : ProtoAdapter<BatchGetUserInfoColumnsReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      BatchGetUserInfoColumnsReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.BatchGetUserInfoColumnsReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: BatchGetUserInfoColumnsReq): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(1, value.uid)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.columns)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BatchGetUserInfoColumnsReq) {
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 1, value.uid)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.columns)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BatchGetUserInfoColumnsReq {
        val uid = mutableListOf<Long>()
        val columns = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each uid element is appended in the order read, so repeated occurrences of tag 1
            // extend the list rather than replace it.
            1 -> uid.add(ProtoAdapter.INT64.decode(reader))
            2 -> columns.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BatchGetUserInfoColumnsReq(
          uid = uid,
          columns = columns,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so redaction drops only unknownFields and keeps both lists as
      // they are.
      override fun redact(value: BatchGetUserInfoColumnsReq): BatchGetUserInfoColumnsReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
