/*
 * Holds a proto3 request that carries a list of 64-bit uids, and converts it to and from the wire
 * format through the companion ADAPTER. The constructor stores an immutable copy of the list.
 * Encoding writes the list as one packed tag-1 field followed by any retained unknown bytes.
 * Decoding adds one value per element the reader yields and then builds the message.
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

class GetCurrentChannelByUidsReq(
  uid: List<Long> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetCurrentChannelByUidsReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.PACKED
  )
  /**
   * This is an immutable copy, so the caller can change its list afterwards without affecting the
   * message.
   */
  public val uid: List<Long> = immutableCopyOf("uid", uid)

  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetCurrentChannelByUidsReq) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, and a result of 0 counts as not yet computed.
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
    // An empty uid list prints as GetCurrentChannelByUidsReq{}.
    if (uid.isNotEmpty()) result += """uid=$uid"""
    return result.joinToString(prefix = "GetCurrentChannelByUidsReq{", separator = ", ", 
        postfix = "}")
  }

  public fun copy(
    uid: List<Long> = this.uid,
    unknownFields: ByteString = this.unknownFields
  ): GetCurrentChannelByUidsReq = GetCurrentChannelByUidsReq(uid, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetCurrentChannelByUidsReq> = object :
        ProtoAdapter<GetCurrentChannelByUidsReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetCurrentChannelByUidsReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetCurrentChannelByUidsReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetCurrentChannelByUidsReq): Int {
        var size = value.unknownFields.size
        // The packed form puts all values inside a single length-delimited field, and an empty
        // list adds no bytes at all.
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(1, value.uid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetCurrentChannelByUidsReq) {
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 1, value.uid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetCurrentChannelByUidsReq {
        val uid = mutableListOf<Long>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The reader reports tag 1 once per element, so packed and unpacked input both end up
            // as one add per value, in wire order.
            1 -> uid.add(ProtoAdapter.INT64.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetCurrentChannelByUidsReq(
          uid = uid,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps every uid and only clears the unknown fields.
      override fun redact(value: GetCurrentChannelByUidsReq): GetCurrentChannelByUidsReq =
          value.copy(
        uid = value.uid,
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
