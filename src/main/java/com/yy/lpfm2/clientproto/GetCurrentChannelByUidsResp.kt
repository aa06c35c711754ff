/*
 * Holds a proto3 response that carries an optional BaseResp and a list of UserCurrentChannelInfo
 * records, and converts it to and from the wire format through the companion ADAPTER. The
 * constructor keeps an immutable copy of the list. equals and hashCode compare the list element by
 * element and in order. Encoding writes baseResp only when it is non-null, then one tag-2 record
 * per info, then the retained unknown bytes. Decoding appends infos in stream order and builds a
 * single instance at the end.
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
import com.squareup.wire.internal.redactElements
import okio.ByteString

class GetCurrentChannelByUidsResp(
  @field:WireField(
      tag = 1,
      adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
  )
  public val baseResp: BaseResp? = null,
  infos: List<UserCurrentChannelInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetCurrentChannelByUidsResp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 2,
      adapter = "com.yy.lpfm2.clientproto.UserCurrentChannelInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  /**
   * This is an immutable copy, so the caller's list can change without altering the message.
   */
  public val infos: List<UserCurrentChannelInfo> = immutableCopyOf("infos", infos)

  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetCurrentChannelByUidsResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (infos != other.infos) return false
    return true
  }

  /**
   * The cached hash is recomputed only while it is 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      // A List hash depends on order, so two responses with the same infos in a different order
      // usually hash differently and are never equal.
      result = result * 37 + infos.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    // A null baseResp and an empty infos list are omitted, so an empty response prints as
    // GetCurrentChannelByUidsResp{}.
    if (infos.isNotEmpty()) result += """infos=$infos"""
    return result.joinToString(prefix = "GetCurrentChannelByUidsResp{", separator = ", ", 
        postfix = "}")
  }

  public fun copy(
    baseResp: BaseResp? = this.baseResp,
    infos: List<UserCurrentChannelInfo> = this.infos,
    unknownFields: ByteString = this.unknownFields
  ): GetCurrentChannelByUidsResp = GetCurrentChannelByUidsResp(baseResp, infos, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetCurrentChannelByUidsResp> = object :
        ProtoAdapter<GetCurrentChannelByUidsResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetCurrentChannelByUidsResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetCurrentChannelByUidsResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetCurrentChannelByUidsResp): Int {
        var size = value.unknownFields.size
        // A null baseResp adds no bytes and comes back as null on decode.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        // In repeated form each element becomes its own tag-2 record, unpacked because the
        // elements are messages, and an empty list adds nothing.
        size += UserCurrentChannelInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.infos)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetCurrentChannelByUidsResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        UserCurrentChannelInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.infos)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetCurrentChannelByUidsResp {
        var baseResp: BaseResp? = null
        val infos = mutableListOf<UserCurrentChannelInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 occurs more than once, the last decoded value replaces the earlier ones.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            // Each tag-2 record holds exactly one info, and appending keeps wire order, so a list
            // that is encoded and then decoded comes back in the same order.
            2 -> infos.add(UserCurrentChannelInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetCurrentChannelByUidsResp(
          baseResp = baseResp,
          infos = infos,
          unknownFields = unknownFields
        )
      }

      // Redaction runs BaseResp.ADAPTER and UserCurrentChannelInfo.ADAPTER over the nested
      // messages and drops the unknown fields.
      override fun redact(value: GetCurrentChannelByUidsResp): GetCurrentChannelByUidsResp =
          value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        infos = value.infos.redactElements(UserCurrentChannelInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
