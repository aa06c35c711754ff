/*
 * Holds the reply to an unban request: at most one nested BaseResp under tag 1, plus any
 * unrecognized fields. It is serialized through the companion ADAPTER. A null baseResp is written
 * as nothing and read back as null, so an empty byte stream decodes to a response with no
 * BaseResp.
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
 * 解除禁言响应
 */
class UnbanUserResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UnbanUserResp, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UnbanUserResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null baseResp adds 0, so with no BaseResp the hash is unknownFields.hashCode() times 37.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // With a null baseResp nothing is added, so the text is just "UnbanUserResp{}".
    if (baseResp != null) result += """baseResp=$baseResp"""
    return result.joinToString(prefix = "UnbanUserResp{", separator = ", ", postfix = "}")
  }

  public fun copy(
    baseResp: BaseResp? = this.baseResp,
    unknownFields: ByteString = this.unknownFields
  ): UnbanUserResp = UnbanUserResp(baseResp, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UnbanUserResp> = object : ProtoAdapter<UnbanUserResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      UnbanUserResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.UnbanUserResp", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(value: UnbanUserResp): Int {
        var size = value.unknownFields.size
        // The nested size comes from BaseResp.ADAPTER, the same adapter encode uses, so the
        // counted bytes match what is written.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: UnbanUserResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): UnbanUserResp {
        var baseResp: BaseResp? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 replaces the earlier BaseResp instead of merging with it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UnbanUserResp(
          baseResp = baseResp,
          unknownFields = unknownFields
        )
      }

      // Redaction goes into the nested BaseResp through its own adapter and also clears this
      // message's unknown fields; a null baseResp stays null.
      public override fun redact(value: UnbanUserResp): UnbanUserResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
