/*
 * Holds a request listing user ids as 64-bit integers, and converts it to and from proto3 wire
 * bytes through the companion ADAPTER. The ids are written as one packed field. Decoding appends
 * them one at a time in wire order, which keeps both order and duplicates. The message is
 * immutable, and copy produces changed versions.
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

class BatchGetUserSimpleInfoReq(
  uid: List<Long> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BatchGetUserSimpleInfoReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.PACKED
  )
  /**
   * Frozen at construction, so the list passed in, including the decoder's mutable one, cannot
   * change this message afterwards.
   */
  val uid: List<Long> = immutableCopyOf("uid", uid)

  override fun newBuilder(): Nothing = throw AssertionError()
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatchGetUserSimpleInfoReq) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    return true
  }
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      super.hashCode = result
    }
    return result
  }
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (uid.isNotEmpty()) result += """uid=$uid"""
    return result.joinToString(prefix = "BatchGetUserSimpleInfoReq{", separator = ", ", postfix = "}")
  }
  fun copy(
    uid: List<Long> = this.uid,
    unknownFields: ByteString = this.unknownFields
  ): BatchGetUserSimpleInfoReq = BatchGetUserSimpleInfoReq(uid, unknownFields)
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BatchGetUserSimpleInfoReq> = object : ProtoAdapter<BatchGetUserSimpleInfoReq>(
        FieldEncoding.LENGTH_DELIMITED, 
        BatchGetUserSimpleInfoReq::class, 
        "type.googleapis.com/com.yy.lpfm2.clientproto.BatchGetUserSimpleInfoReq", 
        Syntax.PROTO_3, 
        null
    ) {
      // The packed form puts all ids under one key and one length. For uid [1, 300] the payload is
      // 1 + 2 varint bytes, plus one key byte and one length byte, giving 5. An empty list adds 0.
      override fun encodedSize(value: BatchGetUserSimpleInfoReq): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(1, value.uid)
        return size
      }
      override fun encode(writer: ProtoWriter, value: BatchGetUserSimpleInfoReq) {
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 1, value.uid)
        writer.writeBytes(value.unknownFields)
      }
      override fun decode(reader: ProtoReader): BatchGetUserSimpleInfoReq {
        val uid = mutableListOf<Long>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The reader returns each element of a packed run under tag 1, so each call reads one
            // id whether or not the sender packed the field.
            1 -> uid.add(ProtoAdapter.INT64.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BatchGetUserSimpleInfoReq(
          uid = uid,
          unknownFields = unknownFields
        )
      }
      // Only the unknown bytes are cleared. The ids are kept as they are, because they have no
      // nested messages to redact.
      override fun redact(value: BatchGetUserSimpleInfoReq): BatchGetUserSimpleInfoReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    private const val serialVersionUID: Long = 0L
  }
}
