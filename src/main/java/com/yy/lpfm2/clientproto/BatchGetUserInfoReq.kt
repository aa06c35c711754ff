/*
 * Wraps a single repeated list of 64-bit uid values as an immutable proto3 Wire message. Its
 * ADAPTER sizes and writes the list packed under tag 1, followed by any unknown fields. decode
 * appends each element it reads and then builds the message. Equality, hashing and copy include
 * unknownFields, so unrecognised data survives a read and rewrite.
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
import okio.ByteString

class BatchGetUserInfoReq(
  uid: List<Long> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BatchGetUserInfoReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED
  )
  /**
   * The list is copied into an immutable list at construction; an empty list encodes to no bytes
   * for tag 1 and adds nothing inside the toString braces.
   */
  val uid: List<Long> = immutableCopyOf("uid", uid)

  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Omitted arguments reuse the current values, and the result goes through the constructor, so
   * the same immutability rule applies to the new message.
   */
  fun copy(uid: List<Long> = this.uid, unknownFields: ByteString = this.unknownFields): BatchGetUserInfoReq =
      BatchGetUserInfoReq(uid, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatchGetUserInfoReq) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Using the list's own hashCode makes element order count, matching equals, which treats [1,
      // 2] and [2, 1] as different.
      result = result * 37 + uid.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (uid.isNotEmpty()) result += """uid=$uid"""
    return result.joinToString(prefix = "BatchGetUserInfoReq{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BatchGetUserInfoReq> = object : ProtoAdapter<BatchGetUserInfoReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      BatchGetUserInfoReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.BatchGetUserInfoReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: BatchGetUserInfoReq): Int {
        var size = value.unknownFields.size
        // Packing puts all uid values in one length-delimited record, so the size is the tag, a
        // length prefix and the varint bytes of every element.
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(1, value.uid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BatchGetUserInfoReq) {
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 1, value.uid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BatchGetUserInfoReq {
        val uid = mutableListOf<Long>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid.add(ProtoAdapter.INT64.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BatchGetUserInfoReq(
          uid = uid,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so redaction only drops unknownFields and keeps uid.
      override fun redact(value: BatchGetUserInfoReq): BatchGetUserInfoReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
