/*
 * Wraps a single optional BaseResp as a proto3 message and serializes it through the companion
 * ADAPTER, which hands the nested value to BaseResp.ADAPTER under tag 1. A null baseResp is
 * written as nothing and decodes back to null, and unrecognized fields are carried through decode
 * and written again on encode. Instances are changed only through copy.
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

class KickUserResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<KickUserResp, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is KickUserResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null baseResp adds 0 to the hash, so it is treated the same as an absent value.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    return result.joinToString(prefix = "KickUserResp{", separator = ", ", postfix = "}")
  }

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    unknownFields: ByteString = this.unknownFields
  ): KickUserResp = KickUserResp(baseResp, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<KickUserResp> = object : ProtoAdapter<KickUserResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      KickUserResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.KickUserResp",
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: KickUserResp): Int {
        var size = value.unknownFields.size
        // Null is the absent value, so nothing is written for it, not even the tag. encode uses
        // the same check so that the size and the bytes agree.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: KickUserResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): KickUserResp {
        var baseResp: BaseResp? = null
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // If tag 1 appears more than once, the last decoded BaseResp replaces the earlier
            // ones.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return KickUserResp(
          baseResp = baseResp,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Unlike the request messages, redaction recurses into the nested BaseResp so that its own
      // redaction rules apply, and it also clears the unknown fields.
      override fun redact(value: KickUserResp): KickUserResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
