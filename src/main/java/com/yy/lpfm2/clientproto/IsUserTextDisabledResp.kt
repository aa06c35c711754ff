/*
 * A proto3 response message holding an optional BaseResp and a Boolean isDisabled flag. The
 * ADAPTER writes baseResp only when it is non-null and isDisabled only when it is true, followed
 * by any unknown fields. decode begins from null and false, so a missing flag reads as false.
 * Equality and the cached hash cover unknown fields as well as both declared fields. There is no
 * builder; copy makes changed instances.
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

class IsUserTextDisabledResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY
  )
  val isDisabled: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IsUserTextDisabledResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, because this message has no builder; use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IsUserTextDisabledResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (isDisabled != other.isDisabled) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base class. A computed value of 0 is simply recalculated on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + isDisabled.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    // isDisabled is always printed, while baseResp is left out when null, for example
    // IsUserTextDisabledResp{isDisabled=false}.
    result += """isDisabled=$isDisabled"""
    return result.joinToString(prefix = "IsUserTextDisabledResp{", separator = ", ", postfix = "}")
  }

  fun copy(baseResp: BaseResp? = this.baseResp, isDisabled: Boolean =
      this.isDisabled, unknownFields: ByteString = this.unknownFields) =
      IsUserTextDisabledResp(baseResp, isDisabled, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IsUserTextDisabledResp> = object :
        ProtoAdapter<IsUserTextDisabledResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      IsUserTextDisabledResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.IsUserTextDisabledResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: IsUserTextDisabledResp): Int {
        var size = value.unknownFields.size
        size += if (value.baseResp != null) BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp) else 0
        // false is the proto3 default and takes no bytes. true costs 2 bytes: one tag byte for
        // field 2 and one byte for the value.
        size += if (value.isDisabled != false) ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isDisabled) else 0
        return size
      }

      override fun encode(writer: ProtoWriter, value: IsUserTextDisabledResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        // This must use the same condition as encodedSize so the size matches the output.
        if (value.isDisabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isDisabled)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IsUserTextDisabledResp {
        var baseResp: BaseResp? = null
        // If tag 2 never arrives, the decoded flag stays false, the same as an explicit false.
        var isDisabled: Boolean = false
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // A repeated field 1 replaces the earlier BaseResp rather than merging with it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> isDisabled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IsUserTextDisabledResp(
          baseResp = baseResp,
          isDisabled = isDisabled,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redacts the nested baseResp and drops unknown fields; isDisabled is kept as is.
      override fun redact(value: IsUserTextDisabledResp): IsUserTextDisabledResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
