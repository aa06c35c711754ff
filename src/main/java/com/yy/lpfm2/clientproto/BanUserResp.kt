/*
 * Defines an immutable proto3 response wrapping one optional BaseResp message, with a companion
 * ADAPTER that sizes, encodes, decodes and redacts it. A null baseResp means field 1 is absent. In
 * that case it is skipped by encodedSize and encode, left out of toString and hashed as 0.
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

class BanUserResp(
  baseResp: BaseResp? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BanUserResp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  /**
   * Stays null when the decoded bytes carry no tag 1, which is different from a present but empty
   * BaseResp.
   */
  val baseResp: BaseResp? = baseResp

  fun copy(baseResp: BaseResp? = this.baseResp, unknownFields: ByteString =
      this.unknownFields): BanUserResp = BanUserResp(baseResp, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BanUserResp) return false
    // Checked before baseResp, so differing unrecognised bytes alone make two responses unequal.
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field and recomputed only while that field is zero.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    return result.joinToString(prefix = "BanUserResp{", separator = ", ", postfix = "}")
  }

  override fun newBuilder(): Nothing = throw AssertionError()

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BanUserResp> = object : ProtoAdapter<BanUserResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      BanUserResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.BanUserResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: BanUserResp): Int {
        var size = value.unknownFields.size
        // The nested size already includes the tag and the length prefix of the BaseResp bytes.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: BanUserResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BanUserResp {
        var baseResp: BaseResp? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last decoded BaseResp replaces the earlier
            // ones.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BanUserResp(
          baseResp = baseResp,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses here: the nested BaseResp goes through its own adapter's redact, and
      // unknownFields is emptied.
      override fun redact(value: BanUserResp): BanUserResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
