/*
 * Holds a proto3 response with an optional BaseResp at tag 1 and a repeated ApplyInfo list at tag
 * 2, and keeps bytes it does not recognize. The companion ADAPTER reads and writes the wire form:
 * decode fills a mutable list, which the constructor then copies into an immutable one. equals,
 * hashCode and toString all cover the same three parts. Changes go through copy, because
 * newBuilder throws.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class GetApplyConnectListResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  /**
   * 用户申请列表
   */
  applyInfoList: List<ApplyInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetApplyConnectListResp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.yy.lpfm2.clientproto.ApplyInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * This copies the given list, so the message cannot change through the caller's list, including
   * the one decode hands over.
   */
  val applyInfoList: List<ApplyInfo> = immutableCopyOf("applyInfoList", applyInfoList)

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    applyInfoList: List<ApplyInfo> = this.applyInfoList,
    unknownFields: ByteString = this.unknownFields
  ): GetApplyConnectListResp = GetApplyConnectListResp(baseResp, applyInfoList, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetApplyConnectListResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    // List equality compares element by element in order, so the same ApplyInfo entries in a
    // different order are not equal.
    if (applyInfoList != other.applyInfoList) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value is reused once it is non-zero. The result is unknownFields hash times 37
    // plus baseResp hash (0 when null), all times 37 plus the list hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + applyInfoList.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    // An absent baseResp or an empty list is left out of the text.
    if (applyInfoList.isNotEmpty()) result += """applyInfoList=$applyInfoList"""
    return result.joinToString(prefix = "GetApplyConnectListResp{", separator = ", ", postfix = "}")
  }

  override fun newBuilder(): Nothing {
    throw AssertionError()
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetApplyConnectListResp> = object :
        ProtoAdapter<GetApplyConnectListResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetApplyConnectListResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetApplyConnectListResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetApplyConnectListResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        // An empty list adds no bytes. Each element adds its tag, a length prefix and its own
        // encoded size.
        size += ApplyInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.applyInfoList)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetApplyConnectListResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        ApplyInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.applyInfoList)
        // The unrecognized bytes go last, matching encodedSize, which starts from their size.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetApplyConnectListResp {
        var baseResp: BaseResp? = null
        val applyInfoList = mutableListOf<ApplyInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            // Every tag 2 record adds one ApplyInfo, so the list follows the wire order and
            // duplicates are kept.
            2 -> applyInfoList.add(ApplyInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetApplyConnectListResp(
          baseResp = baseResp,
          applyInfoList = applyInfoList,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted by their own adapters; the unrecognized bytes are dropped.
      override fun redact(value: GetApplyConnectListResp): GetApplyConnectListResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        applyInfoList = value.applyInfoList.redactElements(ApplyInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
