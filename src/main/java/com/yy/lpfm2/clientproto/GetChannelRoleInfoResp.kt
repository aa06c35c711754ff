/*
 * Defines a proto3 response with an optional nested baseResp (tag 1) and an int32 maxCount (tag
 * 2), plus the ProtoAdapter that sizes, writes, reads and redacts it. baseResp uses null to mean
 * absent and is handled entirely by BaseResp.ADAPTER. maxCount uses 0 to mean absent, so a
 * maxCount of 0 is never sent, and a maxCount missing from the input decodes as 0. Decode captures
 * unrecognised tags as raw bytes and encode writes them back after the known fields. Changes go
 * through copy, since there is no builder.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString

public class GetChannelRoleInfoResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val baseResp: BaseResp? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val maxCount: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetChannelRoleInfoResp, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetChannelRoleInfoResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    // A maxCount of 0 and a missing maxCount compare equal, because decoding either one yields 0.
    if (maxCount != other.maxCount) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + maxCount.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    // maxCount is always shown, while baseResp appears only when it is non-null.
    result += """maxCount=$maxCount"""
    return result.joinToString(prefix = "GetChannelRoleInfoResp{", separator = ", ", postfix = "}")
  }

  public fun copy(
    baseResp: BaseResp? = this.baseResp,
    maxCount: Int = this.maxCount,
    unknownFields: ByteString = this.unknownFields,
  ): GetChannelRoleInfoResp = GetChannelRoleInfoResp(baseResp, maxCount, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetChannelRoleInfoResp> = object :
        ProtoAdapter<GetChannelRoleInfoResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetChannelRoleInfoResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetChannelRoleInfoResp", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: GetChannelRoleInfoResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size +=
            BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        // A maxCount of 5 adds 1 key byte and 1 varint byte, for a total of 2. The sum must match
        // the bytes encode produces, because it becomes the length prefix when this message is
        // nested.
        if (value.maxCount != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.maxCount)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: GetChannelRoleInfoResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        if (value.maxCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.maxCount)
        // Unknown bytes go last. Re-encoding a decoded message therefore keeps them, but moves
        // them behind tags 1 and 2.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): GetChannelRoleInfoResp {
        var baseResp: BaseResp? = null
        var maxCount: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> maxCount = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetChannelRoleInfoResp(
          baseResp = baseResp,
          maxCount = maxCount,
          unknownFields = unknownFields
        )
      }

      // Only baseResp goes through its adapter's redact; maxCount is copied unchanged and the
      // unknown bytes are dropped.
      public override fun redact(`value`: GetChannelRoleInfoResp): GetChannelRoleInfoResp =
          value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
