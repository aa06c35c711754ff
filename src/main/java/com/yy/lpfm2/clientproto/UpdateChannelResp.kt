/*
 * Models a proto3 response that holds one optional `BaseResp`, and converts it to and from the
 * wire format through the companion `ADAPTER`. A null `baseResp` means the field is absent:
 * `encodedSize` and `encode` skip it, and `decode` leaves it null unless tag 1 appears.
 * Unrecognised tags are kept in `unknownFields` and written back on encode, while `redact` drops
 * them.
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

class UpdateChannelResp(
  @field:WireField(
      tag = 1,
      adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateChannelResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * The builder type is `Nothing`, so this always throws. Derive changed instances with `copy`
   * instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is UpdateChannelResp) {
      return false
    }
    if (unknownFields != other.unknownFields) {
      return false
    }
    if (baseResp != other.baseResp) {
      return false
    }
    return true
  }

  /**
   * The hash is cached in the inherited field after the first computation. A null `baseResp` folds
   * in as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) {
      return result
    }
    result = unknownFields.hashCode()
    result = result * 37 + (baseResp?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) {
      result += """baseResp=$baseResp"""
    }
    return result.joinToString(prefix = "UpdateChannelResp{", separator = ", ", postfix = "}")
  }

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    unknownFields: ByteString = this.unknownFields
  ): UpdateChannelResp = UpdateChannelResp(baseResp, unknownFields)

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<UpdateChannelResp> = object : ProtoAdapter<UpdateChannelResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateChannelResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.UpdateChannelResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: UpdateChannelResp): Int {
        var size = value.unknownFields.size
        // This must use the same null check as `encode`. Otherwise the size given for an enclosing
        // length prefix would not match the bytes written.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateChannelResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdateChannelResp {
        var baseResp: BaseResp? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier value, because the decoded message is simply
            // assigned.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateChannelResp(
          baseResp = baseResp,
          unknownFields = unknownFields
        )
      }

      // When present, the nested `BaseResp` is redacted by its own adapter, and unknown fields are
      // cleared.
      override fun redact(value: UpdateChannelResp): UpdateChannelResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
