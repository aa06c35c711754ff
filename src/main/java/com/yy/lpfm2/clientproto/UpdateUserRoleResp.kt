/*
 * Defines a proto3 response message that wraps one optional BaseResp under tag 1, plus the Wire
 * adapter that serializes it. encode, encodedSize and decode all treat a null baseResp as absent.
 * A message without it therefore encodes to just its unknown-field bytes, and decoding those bytes
 * gives a null baseResp. All sizing, writing, reading and redaction of the nested value is
 * delegated to BaseResp.ADAPTER.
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

class UpdateUserRoleResp(
  baseResp: BaseResp? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateUserRoleResp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = baseResp

  fun copy(baseResp: BaseResp? = this.baseResp, unknownFields: ByteString = this.unknownFields):
      UpdateUserRoleResp = UpdateUserRoleResp(baseResp, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateUserRoleResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    return true
  }

  /**
   * A null baseResp adds 0 to the hash. The result is cached in the inherited hashCode field, so a
   * true zero hash is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * When baseResp is null the output is just UpdateUserRoleResp{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    return result.joinToString(prefix = "UpdateUserRoleResp{", separator = ", ", postfix = "}")
  }

  override fun newBuilder(): Nothing = throw AssertionError()

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateUserRoleResp> = object : ProtoAdapter<UpdateUserRoleResp>(
      FieldEncoding.LENGTH_DELIMITED,
      UpdateUserRoleResp::class,
      "type.googleapis.com/com.yy.lpfm2.clientproto.UpdateUserRoleResp",
      Syntax.PROTO_3,
      null
    ) {
      // The nested message is sized together with its tag only when present, which matches the
      // condition used in encode.
      override fun encodedSize(value: UpdateUserRoleResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size +=
            BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateUserRoleResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdateUserRoleResp {
        var baseResp: BaseResp? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 replaces the earlier value; it does not merge with it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateUserRoleResp(
          baseResp = baseResp,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested BaseResp through that type's own adapter before it
      // clears unknownFields, so nested redaction rules also apply.
      override fun redact(value: UpdateUserRoleResp): UpdateUserRoleResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
