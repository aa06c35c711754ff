/*
 * Defines a proto3 response message holding an optional nested BaseResp at tag 1 and a string sid
 * at tag 2, plus any unknown-field bytes. The companion ADAPTER converts between wire bytes and
 * instances: decode walks each tag, while encodedSize and encode must agree on which fields are
 * written. redact clears the unknown bytes and hands baseResp to that type's own adapter.
 * Instances are immutable, copy makes changed versions, and hashCode is cached after its first
 * use.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class GetUserCurrentChannelResp(

  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetUserCurrentChannelResp, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetUserCurrentChannelResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (sid != other.sid) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // result that happens to be 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + sid.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    // sid is always listed, even when empty, and is run through sanitize before joining.
    result += """sid=${sanitize(sid)}"""
    return result.joinToString(prefix = "GetUserCurrentChannelResp{", separator = ", ", postfix = "}")
  }

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    sid: String = this.sid,
    unknownFields: ByteString = this.unknownFields
  ): GetUserCurrentChannelResp = GetUserCurrentChannelResp(baseResp, sid, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetUserCurrentChannelResp> = object : ProtoAdapter<GetUserCurrentChannelResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetUserCurrentChannelResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetUserCurrentChannelResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetUserCurrentChannelResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        // An empty sid is left off the wire, as OMIT_IDENTITY asks. For example, sid "abc" adds 5
        // bytes: one key byte, one length byte and three characters.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetUserCurrentChannelResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sid)
        // Unknown bytes go last, after the known fields, so a decoded message re-encodes with the
        // fields it did not recognise.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetUserCurrentChannelResp {
        var baseResp: BaseResp? = null
        var sid: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag occurs more than once, the last decoded value replaces earlier ones; an
            // empty input leaves baseResp null and sid empty.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> sid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetUserCurrentChannelResp(
          baseResp = baseResp,
          sid = sid,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: GetUserCurrentChannelResp): GetUserCurrentChannelResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
