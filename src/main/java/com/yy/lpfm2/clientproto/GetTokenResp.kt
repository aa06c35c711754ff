/*
 * Models a response holding an optional BaseResp and a token string, and converts it to and from
 * proto3 wire format. ADAPTER's encodedSize and encode skip a null baseResp and an empty token
 * under the same conditions, so the predicted size equals the bytes written. Decode restores those
 * defaults when the tags are absent. Unknown tags are kept while decoding and are re-emitted after
 * the known fields.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class GetTokenResp(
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
  val token: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetTokenResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are unsupported and always fail with AssertionError, so use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetTokenResp) return false
    // Unknown bytes take part in equality as well as the two known fields.
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (token != other.token) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + token.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    // token is always printed, even when empty, while a null baseResp is omitted.
    result += """token=${sanitize(token)}"""
    return result.joinToString(prefix = "GetTokenResp{", separator = ", ", postfix = "}")
  }

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    token: String = this.token,
    unknownFields: ByteString = this.unknownFields
  ): GetTokenResp = GetTokenResp(baseResp, token, unknownFields)

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetTokenResp> = object : ProtoAdapter<GetTokenResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetTokenResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetTokenResp", 
      PROTO_3, 
      null
    ) {
      override           fun encodedSize(value: GetTokenResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        // An empty token is the proto3 default and produces no bytes; a decoder then sees no tag 2
        // and keeps its starting empty value.
        if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.token)
        return size
      }

      override    fun encode(writer: ProtoWriter, value: GetTokenResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token)
        writer.writeBytes(value.unknownFields)
      }

      override    fun decode(reader: ProtoReader): GetTokenResp {
        var baseResp: BaseResp? = null
        var token = ""
        // Named messageToken so it does not clash with the token field being decoded; it must be
        // handed to endMessageAndGetUnknownFields to close this message.
        val messageToken = reader.beginMessage() 
            do {
          // -1 marks the end of the message
          val tag = reader.nextTag()
              when (tag) {
            -1 -> break
            // A later tag 1 replaces an earlier baseResp rather than merging with it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        } while (true)
        return GetTokenResp(
          baseResp = baseResp,
          token = token,
          unknownFields = reader.endMessageAndGetUnknownFields(messageToken)
        )
      }

      // Only the nested baseResp is redacted; the token is kept unchanged and unknown fields are
      // dropped.
      override    fun redact(value: GetTokenResp): GetTokenResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        token = value.token,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
