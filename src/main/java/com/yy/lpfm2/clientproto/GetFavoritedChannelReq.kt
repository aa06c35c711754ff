/*
 * Represents a paging request with page and pageSize ints, along with a Wire ProtoAdapter that
 * encodes and decodes it. Both fields follow proto3 defaults: a 0 is left out of the bytes
 * entirely, and a missing field decodes back to 0, so 0 and absent cannot be told apart. Unknown
 * tags met while decoding are kept and written back after the known fields.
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

class GetFavoritedChannelReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val page: Int = 0,

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val pageSize: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetFavoritedChannelReq, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetFavoritedChannelReq) return false
    // Unknown fields count toward equality, so two requests with the same page and pageSize but
    // different extra bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (page != other.page) return false
    if (pageSize != other.pageSize) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + page.hashCode()
      result = result * 37 + pageSize.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike encodedSize and encode, toString always shows both fields, even when they are 0.
    result += """page=$page"""
    result += """pageSize=$pageSize"""
    return result.joinToString(prefix = "GetFavoritedChannelReq{", separator = ", ", postfix = "}")
  }

  fun copy(
    page: Int = this.page,
    pageSize: Int = this.pageSize,
    unknownFields: ByteString = this.unknownFields
  ): GetFavoritedChannelReq = GetFavoritedChannelReq(page, pageSize, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetFavoritedChannelReq> = object :
        ProtoAdapter<GetFavoritedChannelReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetFavoritedChannelReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetFavoritedChannelReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetFavoritedChannelReq): Int {
        var size = value.unknownFields.size
        // For example, page = 3 costs 2 bytes (one key byte and one varint byte), and page = 0
        // costs nothing. A negative page costs 11 bytes, because a negative int32 is sign-extended
        // to a ten-byte varint.
        if (value.page != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.page)
        if (value.pageSize != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.pageSize)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetFavoritedChannelReq) {
        if (value.page != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.page)
        if (value.pageSize != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.pageSize)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetFavoritedChannelReq {
        // The locals start at the proto3 default, so a field absent from the input decodes as 0.
        var page: Int = 0
        var pageSize: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> page = ProtoAdapter.INT32.decode(reader)
            2 -> pageSize = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetFavoritedChannelReq(
          page = page,
          pageSize = pageSize,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; page and pageSize are kept as they are.
      override fun redact(value: GetFavoritedChannelReq): GetFavoritedChannelReq =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    const val serialVersionUID: Long = 0L
  }
}
