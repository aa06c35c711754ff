/*
 * Holds a protobuf reply made of an optional nested BaseResp and an extend string, plus bytes from
 * unrecognised tags. Its companion ADAPTER hands the nested message to BaseResp.ADAPTER for
 * sizing, writing, reading and redaction, and handles extend and the unknown fields itself. A null
 * baseResp means tag 1 was absent. Both encodedSize and encode skip it in that case, so the two
 * stay in step.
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

public class ExitChannelResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val baseResp: BaseResp? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val extend: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ExitChannelResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * Throws AssertionError on every call; build modified replies with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExitChannelResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (extend != other.extend) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null baseResp contributes 0 before the next multiply by 37; the total is cached in the
      // base class field, where 0 means not yet computed.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + extend.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // baseResp is printed only when present, while extend is always printed, even when empty.
    if (baseResp != null) result += """baseResp=$baseResp"""
    result += """extend=${sanitize(extend)}"""
    return result.joinToString(prefix = "ExitChannelResp{", separator = ", ", postfix = "}")
  }

  public fun copy(
    baseResp: BaseResp? = this.baseResp,
    extend: String = this.extend,
    unknownFields: ByteString = this.unknownFields
  ): ExitChannelResp = ExitChannelResp(baseResp, extend, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ExitChannelResp> = object : ProtoAdapter<ExitChannelResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExitChannelResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.ExitChannelResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: ExitChannelResp): Int {
        var size = value.unknownFields.size
        // The nested message is measured together with its key and length prefix. A BaseResp whose
        // own fields are all defaults still costs two bytes here, unlike an empty extend, which
        // costs nothing.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.extend)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ExitChannelResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.extend)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ExitChannelResp {
        var baseResp: BaseResp? = null
        var extend: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 occurs more than once, the later BaseResp replaces the earlier one rather
            // than being merged with it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> extend = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ExitChannelResp(
          baseResp = baseResp,
          extend = extend,
          unknownFields = unknownFields
        )
      }

      // Redaction runs BaseResp.ADAPTER.redact on the nested message when there is one, clears
      // unknownFields and keeps extend.
      override fun redact(value: ExitChannelResp): ExitChannelResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
