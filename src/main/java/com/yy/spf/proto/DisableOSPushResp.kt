/*
 * Holds a protobuf response whose only field is an optional nested BaseResp at tag 1, plus any
 * fields this schema does not know, and moves it to and from bytes through the companion ADAPTER.
 * Instances are immutable, and copy is the only way to derive a changed one. ADAPTER writes the
 * known field first and the preserved unknown bytes after it, and decode gathers those bytes back
 * so a decode and re-encode keeps them.
 */
package com.yy.spf.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class DisableOSPushResp(
  baseResp: BaseResp? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DisableOSPushResp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(adapter = "com.yy.spf.proto.BaseResp#ADAPTER", label =
      WireField.Label.OMIT_IDENTITY, tag = 1)
  val baseResp: BaseResp? = baseResp

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    unknownFields: ByteString = this.unknownFields
  ): DisableOSPushResp = DisableOSPushResp(baseResp, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisableOSPushResp) return false
    return unknownFields == other.unknownFields
        && baseResp == other.baseResp
  }

  /**
   * The hash is cached in the inherited hashCode slot, where 0 means not yet computed, so a value
   * whose real hash is 0 is recomputed on every call; caching is sound only because both fields
   * are immutable.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode() * 37 + (baseResp?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += "baseResp=$baseResp"
    return result.joinToString(prefix = "DisableOSPushResp{", separator = ", ", postfix = "}")
  }

  override fun newBuilder(): Nothing = throw AssertionError()

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DisableOSPushResp> = object : ProtoAdapter<DisableOSPushResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      DisableOSPushResp::class, 
      "type.googleapis.com/com.yy.spf.proto.DisableOSPushResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: DisableOSPushResp): Int {
        var size = value.unknownFields.size
        // A null baseResp adds nothing, so a message with no nested value and no unknown fields
        // has size 0 and encodes to no bytes; this sum must stay in step with what encode writes.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DisableOSPushResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DisableOSPushResp {
        var baseResp: BaseResp? = null
        val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          // If tag 1 appears more than once, each decode replaces the earlier value, so the last
          // occurrence wins.
          1 -> baseResp = BaseResp.ADAPTER.decode(reader)
          else -> reader.readUnknownField(tag)
        }
        }
        return DisableOSPushResp(
          baseResp = baseResp,
          unknownFields = unknownFields
        )
      }

      // Redaction drops the unknown bytes and runs the nested value through BaseResp's own redact,
      // leaving null as null.
      override fun redact(value: DisableOSPushResp): DisableOSPushResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
