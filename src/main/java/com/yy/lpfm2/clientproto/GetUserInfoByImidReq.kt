/*
 * Defines a proto3 request message carrying one 64-bit value, imid, at tag 1, plus any
 * unknown-field bytes. The companion ADAPTER turns instances into wire bytes and back. encodedSize
 * and encode skip imid when it is 0, so a zero imid and an absent one decode alike. equals,
 * hashCode and copy cover both imid and the unknown bytes.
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

class GetUserInfoByImidReq(

  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val imid: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetUserInfoByImidReq, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetUserInfoByImidReq) return false
    if (unknownFields != other.unknownFields) return false
    if (imid != other.imid) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The unknown-bytes hash is multiplied by 37 and the Long hash of imid is added; the result
      // is then stored in super.hashCode so later calls reuse it.
      result = result * 37 + imid.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """imid=${imid}"""
    return result.joinToString(prefix = "GetUserInfoByImidReq{", separator = ", ", postfix = "}")
  }

  fun copy(imid: Long = this.imid, unknownFields: ByteString = this.unknownFields): GetUserInfoByImidReq =
      GetUserInfoByImidReq(imid, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetUserInfoByImidReq> = object : ProtoAdapter<GetUserInfoByImidReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetUserInfoByImidReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetUserInfoByImidReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetUserInfoByImidReq): Int {
        var size = value.unknownFields.size
        // INT64 is a plain varint, so negative values cost the most. imid 300 gives 1 key byte
        // plus 2 value bytes, 3 in all, while imid -1 gives 1 plus 10, which is 11.
        if (value.imid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.imid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetUserInfoByImidReq) {
        if (value.imid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.imid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetUserInfoByImidReq {
        var imid: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 keeps the last value read.
            1 -> imid = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetUserInfoByImidReq(
          imid = imid,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so imid survives and only the unknown bytes are dropped.
      override fun redact(value: GetUserInfoByImidReq): GetUserInfoByImidReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
