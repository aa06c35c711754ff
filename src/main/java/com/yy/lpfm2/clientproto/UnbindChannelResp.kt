/*
 * Carries the reply to an unbind-channel request: an optional nested BaseResp under tag 1, plus
 * any unrecognized fields. Its layout matches the unban reply, but it has its own class and type
 * URL. The companion ADAPTER writes the BaseResp only when it is present, then the preserved
 * unknown bytes. Decoding fills that single field and collects everything else.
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

/**
 * 解绑频道响应
 */
class UnbindChannelResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UnbindChannelResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * This message has no builder and newBuilder always throws AssertionError, so new values come
   * from the constructor or from copy.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UnbindChannelResp) return false
    if (unknownFields != other.unknownFields) return false
    // BaseResp equality comes from its own equals, and the preserved unknown bytes must match as
    // well.
    if (baseResp != other.baseResp) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    return result.joinToString(prefix = "UnbindChannelResp{", separator = ", ", postfix = "}")
  }

  public fun copy(
    baseResp: BaseResp? = this.baseResp,
    unknownFields: ByteString = this.unknownFields
  ): UnbindChannelResp = UnbindChannelResp(baseResp, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UnbindChannelResp> = object : ProtoAdapter<UnbindChannelResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      UnbindChannelResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.UnbindChannelResp", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(value: UnbindChannelResp): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag counts the tag, the length prefix and the nested bytes, matching what
        // encode writes for field 1.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: UnbindChannelResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): UnbindChannelResp {
        var baseResp: BaseResp? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The nested body is read through BaseResp.ADAPTER; a later tag 1 overwrites the
            // earlier result rather than merging with it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UnbindChannelResp(
          baseResp = baseResp,
          unknownFields = unknownFields
        )
      }

      // Redacting also redacts the nested BaseResp, so whatever BaseResp.ADAPTER removes is
      // removed here too, along with this message's unknown fields.
      public override fun redact(value: UnbindChannelResp): UnbindChannelResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
