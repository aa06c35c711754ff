/*
 * Carries a response made of an optional BaseResp, a string-to-int map and a repeated list of
 * StringList messages, as an immutable proto3 Wire message. The companion ADAPTER writes tags 1, 2
 * and 3 in that order and then the preserved unknown fields. decode fills local holders tag by tag
 * and passes them to the constructor, which makes immutable copies of the map and the list.
 * equals, hashCode and copy cover all three fields plus unknownFields, and redact hands the nested
 * messages to their own adapters.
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

/**
 * baseResp uses OMIT_IDENTITY, so null means the field is absent: it is neither encoded nor
 * counted in the size.
 */
class BatchGetUserInfoColumnsResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  keyIndex: Map<String, Int> = emptyMap(),
  dataSet: List<StringList> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<com.yy.lpfm2.clientproto.BatchGetUserInfoColumnsResp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  /**
   * The map is copied so it cannot change after construction; on the wire, each entry becomes its
   * own tag 2 record.
   */
  val keyIndex: Map<String, Int> = immutableCopyOf("keyIndex", keyIndex)

  @field:WireField(
    tag = 3,
    adapter = "com.yy.lpfm2.clientproto.StringList#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Each StringList element is written as a separate length-delimited tag 3 record, in list order.
   */
  val dataSet: List<StringList> = immutableCopyOf("dataSet", dataSet)

  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError()

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    keyIndex: Map<String, Int> = this.keyIndex,
    dataSet: List<StringList> = this.dataSet,
    unknownFields: ByteString = this.unknownFields
  ): BatchGetUserInfoColumnsResp = BatchGetUserInfoColumnsResp(baseResp, keyIndex, dataSet, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatchGetUserInfoColumnsResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (keyIndex != other.keyIndex) return false
    if (dataSet != other.dataSet) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null baseResp contributes 0 to the hash, which agrees with equals treating two null
      // values as equal.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + keyIndex.hashCode()
      result = result * 37 + dataSet.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    if (keyIndex.isNotEmpty()) result += """keyIndex=$keyIndex"""
    if (dataSet.isNotEmpty()) result += """dataSet=$dataSet"""
    return result.joinToString(prefix = "BatchGetUserInfoColumnsResp{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BatchGetUserInfoColumnsResp> = object : ProtoAdapter<BatchGetUserInfoColumnsResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      BatchGetUserInfoColumnsResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.BatchGetUserInfoColumnsResp", 
      Syntax.PROTO_3, 
      null
    ) {
      // The map adapter is built lazily on first use and then reused by encodedSize, encode and
      // decode.
      private val keyIndexAdapter: ProtoAdapter<Map<String, Int>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT32)
      }

      override fun encodedSize(value: BatchGetUserInfoColumnsResp): Int {
        var size = value.unknownFields.size
        // This null check must mirror the one in encode, or the reported size would disagree with
        // the bytes actually written.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        size += keyIndexAdapter.encodedSizeWithTag(2, value.keyIndex)
        size += StringList.ADAPTER.asRepeated().encodedSizeWithTag(3, value.dataSet)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BatchGetUserInfoColumnsResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        keyIndexAdapter.encodeWithTag(writer, 2, value.keyIndex)
        StringList.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.dataSet)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BatchGetUserInfoColumnsResp {
        var baseResp: BaseResp? = null
        val keyIndex = mutableMapOf<String, Int>()
        val dataSet = mutableListOf<StringList>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last decoded BaseResp replaces the earlier
            // ones.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            // Each tag 2 record decodes to a one-entry map that is merged in, so a repeated key
            // keeps the value read last; for example, entries a=1 then a=2 leave a=2.
            2 -> keyIndex += keyIndexAdapter.decode(reader)
            3 -> dataSet.add(StringList.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BatchGetUserInfoColumnsResp(
          baseResp = baseResp,
          keyIndex = keyIndex,
          dataSet = dataSet,
          unknownFields = unknownFields
        )
      }

      // keyIndex is left unchanged, while baseResp and each dataSet element pass through the
      // redact of their own adapters.
      override fun redact(value: BatchGetUserInfoColumnsResp): BatchGetUserInfoColumnsResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        dataSet = value.dataSet.redactElements(StringList.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
