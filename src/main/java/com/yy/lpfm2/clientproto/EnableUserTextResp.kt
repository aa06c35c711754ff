/*
 * Defines a proto3 response message whose only known field is an optional nested BaseResp, with a
 * Wire adapter that delegates that field to BaseResp.ADAPTER for sizing, writing, reading and
 * redaction. A null baseResp is never written, and an absent tag 1 decodes back to null, so null
 * round-trips. Unrecognised tags are collected into unknownFields during decode and appended after
 * the known field on encode.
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

public class EnableUserTextResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val baseResp: BaseResp? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EnableUserTextResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not supported; copy is the way to produce a modified instance.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public fun copy(baseResp: BaseResp? = this.baseResp, unknownFields: ByteString =
      this.unknownFields): EnableUserTextResp = EnableUserTextResp(baseResp, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnableUserTextResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null baseResp contributes 0, so with an unknownFields hash of h and no baseResp the
      // cached value is h * 37.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // With no baseResp the text is just EnableUserTextResp{}.
    if (baseResp != null) result += """baseResp=$baseResp"""
    return result.joinToString(prefix = "EnableUserTextResp{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EnableUserTextResp> = object :
        ProtoAdapter<EnableUserTextResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnableUserTextResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.EnableUserTextResp", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(value: EnableUserTextResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: EnableUserTextResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): EnableUserTextResp {
        var baseResp: BaseResp? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the later decoded BaseResp replaces the earlier
            // one.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EnableUserTextResp(
          baseResp = baseResp,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into a present baseResp through BaseResp.ADAPTER.redact and clears
      // unknownFields; a null baseResp stays null.
      public override fun redact(value: EnableUserTextResp): EnableUserTextResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
