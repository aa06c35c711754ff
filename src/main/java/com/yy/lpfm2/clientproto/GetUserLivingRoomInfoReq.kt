/*
 * Wraps a single 64-bit uid as a proto3 message and converts it to and from protobuf bytes through
 * the companion ADAPTER. Encoding skips a zero uid, so a default instance with empty unknownFields
 * encodes to zero bytes, and decoding that input yields uid 0 again. Tags the reader does not
 * recognise are kept in unknownFields and written back after the known field, so they survive a
 * decode and re-encode.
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

class GetUserLivingRoomInfoReq(
  uid: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetUserLivingRoomInfoReq, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val uid: Long = uid

  /**
   * Instances are built only through the constructor or copy; asking for a builder always throws.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetUserLivingRoomInfoReq) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class field caches the hash, and 0 means not yet computed, so a result that happens
    // to be 0 is recomputed on every call.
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
    return result.joinToString(prefix = "GetUserLivingRoomInfoReq{", separator = ", ", postfix =
        "}")
  }

  fun copy(uid: Long = this.uid, unknownFields: ByteString = this.unknownFields):
      GetUserLivingRoomInfoReq = GetUserLivingRoomInfoReq(uid, unknownFields)

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetUserLivingRoomInfoReq> = object :
        ProtoAdapter<GetUserLivingRoomInfoReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetUserLivingRoomInfoReq::class,
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetUserLivingRoomInfoReq",
      Syntax.PROTO_3,
      null
    ) {
      override fun encodedSize(value: GetUserLivingRoomInfoReq): Int {
        var size = value.unknownFields.size
        // Omits the field at its default, matching encode; for example uid 5 adds 1 key byte plus
        // 1 varint byte, while a negative uid takes a 10-byte varint, 11 bytes in total.
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetUserLivingRoomInfoReq) {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetUserLivingRoomInfoReq {
        var uid: Long = 0L
        // forEachTag walks every tag and returns the bytes of those handed to readUnknownField; if
        // tag 1 repeats, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetUserLivingRoomInfoReq(
          uid = uid,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: GetUserLivingRoomInfoReq): GetUserLivingRoomInfoReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
