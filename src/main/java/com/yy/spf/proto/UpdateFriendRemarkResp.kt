/*
 * An immutable Wire proto3 message wrapping one optional BaseResp at tag 1. Its adapter hands
 * sizing, encoding, decoding and redaction of that field to BaseResp.ADAPTER. Unrecognised tags
 * are kept in unknownFields and re-emitted after the known field. A null baseResp is neither
 * written nor printed, and it decodes back as null when tag 1 is absent.
 */
package com.yy.spf.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class UpdateFriendRemarkResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.spf.proto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateFriendRemarkResp, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateFriendRemarkResp) return false
    return unknownFields == other.unknownFields
        && baseResp == other.baseResp
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null baseResp adds 0 to the hash.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only a non-null baseResp is listed, so an empty message prints as
    // "UpdateFriendRemarkResp{}".
    if (baseResp != null) result += """baseResp=$baseResp"""
    return result.joinToString(prefix = "UpdateFriendRemarkResp{", separator = ", ", postfix = "}")
  }

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    unknownFields: ByteString = this.unknownFields
  ): UpdateFriendRemarkResp = UpdateFriendRemarkResp(baseResp, unknownFields)

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<UpdateFriendRemarkResp> = object :
        ProtoAdapter<UpdateFriendRemarkResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateFriendRemarkResp::class, 
      "type.googleapis.com/com.yy.spf.proto.UpdateFriendRemarkResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: UpdateFriendRemarkResp): Int {
        var size = value.unknownFields.size
        // The size with tag covers the tag, the length prefix and the nested message's own encoded
        // bytes.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateFriendRemarkResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        // Unknown bytes follow the known field, mirroring the order used in encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdateFriendRemarkResp {
        var baseResp: BaseResp? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // A repeated tag 1 replaces the earlier value in this loop instead of being merged
            // into it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return UpdateFriendRemarkResp(
          baseResp = baseResp,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested BaseResp so that its own adapter's rules apply, and a
      // null value stays null.
      override fun redact(value: UpdateFriendRemarkResp): UpdateFriendRemarkResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
