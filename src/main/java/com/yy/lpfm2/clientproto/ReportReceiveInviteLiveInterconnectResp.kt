/*
 * Models a protobuf response whose only known field is an optional BaseResp at tag 1, and converts
 * it to and from bytes through the companion ADAPTER. A null baseResp is left off the wire and
 * decodes back to null. Bytes for any other tag are kept as unknown fields, compared in equals,
 * included in the cached hash and written after tag 1 on encode.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class ReportReceiveInviteLiveInterconnectResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ReportReceiveInviteLiveInterconnectResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are disabled because the second type argument is Nothing; use copy to replace
   * baseResp.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // Unknown bytes are compared too, so equal baseResp values alone do not make two instances
    // equal.
    return other is ReportReceiveInviteLiveInterconnectResp
        && unknownFields == other.unknownFields
        && baseResp == other.baseResp
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a null
    // baseResp contributes 0.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With baseResp null the result is just the empty ReportReceiveInviteLiveInterconnectResp{}.
    if (baseResp != null) result += """baseResp=$baseResp"""
    return result.joinToString(prefix = "ReportReceiveInviteLiveInterconnectResp{", separator = ", ", postfix = "}")
  }

  fun copy(baseResp: BaseResp? = this.baseResp, unknownFields: ByteString = this.unknownFields):
      ReportReceiveInviteLiveInterconnectResp = ReportReceiveInviteLiveInterconnectResp(baseResp,
      unknownFields)

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ReportReceiveInviteLiveInterconnectResp> = object :
        ProtoAdapter<ReportReceiveInviteLiveInterconnectResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReportReceiveInviteLiveInterconnectResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.ReportReceiveInviteLiveInterconnectResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: ReportReceiveInviteLiveInterconnectResp): Int {
        var size = value.unknownFields.size
        // The nested message costs 1 key byte, a varint length and its own encoded size, and this
        // must match encode because enclosing messages use it as a length prefix.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReportReceiveInviteLiveInterconnectResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        // Unknown bytes are written after tag 1, the order that encodedSize assumes.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReportReceiveInviteLiveInterconnectResp {
        var baseResp: BaseResp? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // A tag of -1 means the message's bytes are used up.
          if (tag == -1) break
          when (tag) {
            // If tag 1 appears more than once, the later decoded message replaces the earlier one
            // rather than being merged with it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Uses the token from beginMessage to close the message and return the skipped tags as
        // bytes.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return ReportReceiveInviteLiveInterconnectResp(
          baseResp = baseResp,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested message through its own adapter, keeps null as null, and drops the
      // unknown bytes.
      override fun redact(value: ReportReceiveInviteLiveInterconnectResp):
          ReportReceiveInviteLiveInterconnectResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
