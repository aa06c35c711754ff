/*
 * Defines an immutable proto3 response pairing an optional nested BaseResp (tag 1) with a boolean
 * isDisabled flag (tag 2), plus unrecognised fields kept as bytes. The companion ADAPTER, passed
 * to the Message base class, sizes, encodes and decodes the message. It delegates every tag-1
 * step, including redaction, to BaseResp.ADAPTER. A null baseResp and a false isDisabled are both
 * treated as absent and are never written, so decoding a message without them gives null and
 * false.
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

class IsChannelTextDisabledResp constructor(
  /**
   * 通用回包
   */
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val baseResp: BaseResp? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val isDisabled: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IsChannelTextDisabledResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder exists for this type, so this call always throws AssertionError; copy is the way to
   * change fields.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IsChannelTextDisabledResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    return isDisabled == other.isDisabled
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null baseResp contributes 0 to the hash. The hash is cached in the base class field and
      // is only recomputed while that field is 0.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + isDisabled.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // baseResp appears only when non-null, but isDisabled is always shown. A default instance
    // prints as IsChannelTextDisabledResp{isDisabled=false}.
    if (baseResp != null) result += """baseResp=$baseResp"""
    result += """isDisabled=$isDisabled"""
    return result.joinToString(prefix = "IsChannelTextDisabledResp{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    baseResp: BaseResp? = this.baseResp,
    isDisabled: Boolean = this.isDisabled,
    unknownFields: ByteString = this.unknownFields
  ): IsChannelTextDisabledResp = IsChannelTextDisabledResp(baseResp, isDisabled, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IsChannelTextDisabledResp> =
        object : ProtoAdapter<IsChannelTextDisabledResp>(
      FieldEncoding.LENGTH_DELIMITED,
      IsChannelTextDisabledResp::class,
      "type.googleapis.com/com.yy.lpfm2.clientproto.IsChannelTextDisabledResp",
      Syntax.PROTO_3,
      null
    ) {
      public override fun encodedSize(`value`: IsChannelTextDisabledResp): Int {
        var size = value.unknownFields.size
        // Only a non-null baseResp and a true isDisabled add bytes. For example, isDisabled = true
        // with no baseResp and no unknown fields adds a 1-byte key for tag 2 and a 1-byte value,
        // for a total of 2.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        if (value.isDisabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2,
            value.isDisabled)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: IsChannelTextDisabledResp) {
        // These conditions mirror encodedSize, so the written length matches the size reported
        // earlier.
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        if (value.isDisabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isDisabled)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): IsChannelTextDisabledResp {
        var baseResp: BaseResp? = null
        var isDisabled: Boolean = false
        // Unhandled tags are collected into the returned unknownFields bytes rather than
        // discarded.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 replaces baseResp with the newly decoded message, so the
            // last one on the wire is kept.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> isDisabled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IsChannelTextDisabledResp(
          baseResp = baseResp,
          isDisabled = isDisabled,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into baseResp through its own adapter and drops unknown fields, while
      // isDisabled is left unchanged.
      public override fun redact(`value`: IsChannelTextDisabledResp): IsChannelTextDisabledResp =
          value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
