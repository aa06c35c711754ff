/*
 * Models a response that wraps an optional BaseResp under tag 1 and converts it to and from
 * protobuf bytes through the companion ADAPTER. A null baseResp is not written, not counted in the
 * size and not shown in toString. Decode leaves baseResp null when tag 1 is absent. Bytes under
 * other tags are kept as unknownFields and written back after tag 1.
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

class CancelKickUserResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CancelKickUserResp, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CancelKickUserResp) return false
    if (unknownFields != other.unknownFields) return false
    // baseResp equality uses BaseResp equals, and two nulls compare equal.
    if (baseResp != other.baseResp) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null baseResp adds 0, so the hash is the unknownFields hash times 37: an unknown hash of
      // 5 gives 185.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    return result.joinToString(prefix = "CancelKickUserResp{", separator = ", ", postfix = "}")
  }

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    unknownFields: ByteString = this.unknownFields
  ): CancelKickUserResp = CancelKickUserResp(baseResp, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CancelKickUserResp> = object : ProtoAdapter<CancelKickUserResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      CancelKickUserResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.CancelKickUserResp",
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: CancelKickUserResp): Int {
        var size = value.unknownFields.size
        // This uses the same null check as encode, so the size counted matches the bytes written.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CancelKickUserResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CancelKickUserResp {
        var baseResp: BaseResp? = null
        val token = reader.beginMessage()
        var tag = reader.nextTag()
        while (tag != -1) {
          when (tag) {
            // A second tag 1 replaces the BaseResp decoded first rather than merging with it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
          tag = reader.nextTag()
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return CancelKickUserResp(
          baseResp = baseResp, 
          unknownFields = unknownFields
        )
      }

      // Unknown bytes are cleared and the nested baseResp goes through BaseResp.ADAPTER's redact,
      // with null staying null.
      override fun redact(value: CancelKickUserResp): CancelKickUserResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
