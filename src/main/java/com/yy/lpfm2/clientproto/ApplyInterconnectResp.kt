/*
 * Holds a reply made of an optional BaseResp, a list of ApplyInfo entries and an extend string,
 * and converts it to and from proto3 bytes through the companion ADAPTER. decode rebuilds an
 * instance through the constructor, and encode writes it back out. encodedSize must predict
 * exactly the bytes that encode writes. redact returns a copy with the nested messages redacted.
 * Instances are not changed after construction; newBuilder only throws, so a changed instance
 * comes from copy. Tags the decoder does not recognise travel in unknownFields and are written
 * back after the known fields.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class ApplyInterconnectResp(
  @WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  applyInfoList: List<ApplyInfo> = emptyList(),
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val extend: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ApplyInterconnectResp, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 2,
    adapter = "com.yy.lpfm2.clientproto.ApplyInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * decode passes in its own mutable list; the field holds what immutableCopyOf returns for that
   * argument, not the argument itself.
   */
  val applyInfoList: List<ApplyInfo> = immutableCopyOf("applyInfoList", applyInfoList)

  /**
   * Always throws AssertionError, so callers derive changed instances with copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApplyInterconnectResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (applyInfoList != other.applyInfoList) return false
    if (extend != other.extend) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, and 0 means not yet computed, so a hash that
    // works out to exactly 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + applyInfoList.hashCode()
      result = result * 37 + extend.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    if (applyInfoList.isNotEmpty()) result += """applyInfoList=$applyInfoList"""
    result += """extend=${sanitize(extend)}"""
    return result.joinToString(prefix = "ApplyInterconnectResp{", separator = ", ", postfix = "}")
  }

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    applyInfoList: List<ApplyInfo> = this.applyInfoList,
    extend: String = this.extend,
    unknownFields: ByteString = this.unknownFields
  ): ApplyInterconnectResp = ApplyInterconnectResp(baseResp, applyInfoList, extend, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApplyInterconnectResp> = object :
        ProtoAdapter<ApplyInterconnectResp>(
      FieldEncoding.LENGTH_DELIMITED,
      ApplyInterconnectResp::class,
      "type.googleapis.com/com.yy.lpfm2.clientproto.ApplyInterconnectResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(`value`: ApplyInterconnectResp): Int {
        var size = value.unknownFields.size
        // baseResp is skipped when null and extend when empty, so an instance with only defaults
        // and no unknown fields sizes to 0 bytes.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        size += ApplyInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.applyInfoList)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.extend)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ApplyInterconnectResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        // Each ApplyInfo is written as its own tag-2 field in list order, and decode appends them
        // back in that same order.
        ApplyInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.applyInfoList)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.extend)
        // Unknown fields are appended after all known tags, whatever their position was in the
        // original input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ApplyInterconnectResp {
        var baseResp: BaseResp? = null
        val applyInfoList = mutableListOf<ApplyInfo>()
        var extend: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the later decoded value replaces the earlier one
            // instead of merging with it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> applyInfoList.add(ApplyInfo.ADAPTER.decode(reader))
            3 -> extend = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApplyInterconnectResp(
          baseResp = baseResp,
          applyInfoList = applyInfoList,
          extend = extend,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted by their own adapters and unknown fields are dropped, while
      // extend is kept unchanged.
      override fun redact(`value`: ApplyInterconnectResp): ApplyInterconnectResp =
          value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        applyInfoList = value.applyInfoList.redactElements(ApplyInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
